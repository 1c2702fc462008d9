/*
 * Keeps a locally stored profile in step with the server and handles sign-in. Profile reads fetch
 * the profile and the pocket list over the network and map both through the injected converters.
 * They attach the first pocket and store the result as signed in, while a failure of either call
 * is returned as an error with nothing stored. Both sign-in paths pass their response through
 * saveLoginResult, which saves the access and refresh tokens before it fetches the pocket and
 * writes the profile. Readers observe the stored profile through a debounced Flow or an Rx
 * Observable rather than through these calls' return values.
 */
package app.profile

import com.fenrozo.android.remote.model.TypedResult as ApiResult
import app.model.profile.Pocket as Pocket2
import app.model.profile.Profile
import dalvenix.storage.DatabaseStorage
import convert.Converter
import features.FeatureFlags
import io.reactivex.rxjava3.core.Observable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import remote.ProfileNetworkStorage
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.toDalvenixApiError
import ru.dalvenix.network.data.auth.ChangePassRequest
import ru.dalvenix.network.data.auth.LoginRequest
import ru.dalvenix.network.data.auth.LoginResponse
import ru.dalvenix.network.data.auth.RecoveryRequest
import ru.dalvenix.network.data.profile.ChangeProfile
import ru.dalvenix.network.data.profile.DefaultResult
import ru.dalvenix.network.data.profile.Pocket
import ru.dalvenix.network.data.profile.ProfileNet
import ru.dalvenix.network.data.tokens.TokenCache
import ru.dalvenix.network.data.tokens.Tokens
import ru.dalvenix.network.error.ApiError
import ru.dalvenix.network.generated.api.NetworkApi
import ru.dalvenix.network.generated.api.v_3__user_generate_otp.V3UserGenerateOtpRequest
import ru.dalvenix.network.generated.api.v_3__user_otp_auth.V3UserOtpAuthRequest
import javax.inject.Inject
import java.util.concurrent.TimeUnit

/**
 * Implements ProfileSource over a ProfileStorage for the cached profile and a network wrapper for
 * remote calls; tokens reach tokenCache only through saveLoginResult.
 */
class AuthRepositoryImpl @Inject constructor(
    api: DalvenixApi,
    apiGen: NetworkApi,
    private val dbStorage: ProfileStorage,
    private val profileNetMapper: Converter<ProfileNet, Profile>,
    private val pocketNetMapper: Converter<Pocket, Pocket2>,
    private val bannerDBStorage: DatabaseStorage,
    private val features: FeatureFlags, // Инжектим фичи
    private val tokenCache: TokenCache
) : ProfileSource {

    /**
     * Built here from both API clients rather than injected; the methods below call its wrappers
     * or reach through its api and apiGen properties directly.
     */
    private val networkClient = ProfileNetworkStorage(api, apiGen)

    override fun getCachedFlow(fullProfile: Boolean): Flow<Profile> {
        // transformLatest re-emits each stored profile unchanged and debounce holds it for 300 ms,
        // so a burst of writes such as storeProfile calls in quick succession reaches collectors
        // as only its last value.
        return dbStorage.profileFlow.transformLatest { profile ->
            emit(profile)
        }.debounce(300.toDuration(DurationUnit.MILLISECONDS))
    }

    override suspend fun loadProfileByEmail(email: String) {
        // Only removes the entry for this email from the banner database; no network call is made.
        bannerDBStorage.remove(email)
    }

    override suspend fun getProfile2(): TypedResult<Profile> {
        // Suspends until the profile flow yields its current value, of which only the subscribe
        // flag is used; it is negated for the request, so a stored true sends false.
        val cachedProfile = dbStorage.profileFlow.first()
        val responseProfile =
            networkClient.updateProfile(ChangeProfile(!cachedProfile.subscribe))
        // The pocket fetch runs after the profile update whether or not that update succeeded.
        val responsePocket = networkClient.fetchPocket()

        return when {
            // Only when both calls succeed is anything stored: the mapped profile is marked signed
            // in and given the first pocket, or null when the pocket list is empty.
            responseProfile is TypedResult.Success && responsePocket is TypedResult.Success -> {
                val pocket = responsePocket.data.firstOrNull()?.let { pocketNetMapper.convert(it) }
                val profile = profileNetMapper.convert(responseProfile.data)
                    .copy(isAuth = true, pocket = pocket)
                val result = TypedResult.Success(profile)
                dbStorage.storeProfile(result.data, true)
                result
            }
            // When both calls failed, the profile error wins; the pocket error is reported only if
            // the profile call succeeded.
            responseProfile is TypedResult.Error -> TypedResult.Error(
                responseProfile.error,
                responseProfile.cause
            )
            responsePocket is TypedResult.Error -> TypedResult.Error(
                responsePocket.error,
                responsePocket.cause
            )
            else -> TypedResult.Error(ApiError.DataIsNullError)
        }
    }

    override suspend fun updateRemoteProfileLocal(email: String) {
        // Delegates to fetchProfile on local storage with the email; no network client is involved
        // here.
        dbStorage.fetchProfile(email)
    }

    override suspend fun saveEmail(email: String) {
        // Only the stored profile changes; it keeps whether it is signed in.
        val profile = dbStorage.profileFlow.first()
        dbStorage.storeProfile(profile.copy(email = email), profile.isAuth)
    }

    override suspend fun getProfile(): TypedResult<Profile> {
        // Read before the network calls so the fresh profile can be compared with what is stored.
        val cachedProfile = dbStorage.profileFlow.first()

        val responseProfile = networkClient.getProfile()
        val responsePocket = networkClient.fetchPocket()
        // Returns early if either call did not succeed, with the profile call's error taking
        // precedence over the pocket call's.
        if (responseProfile !is TypedResult.Success || responsePocket !is TypedResult.Success) {
            return when {
                responseProfile is TypedResult.Error -> TypedResult.Error(
                    responseProfile.error,
                    responseProfile.cause
                )

                responsePocket is TypedResult.Error -> TypedResult.Error(
                    responsePocket.error,
                    responsePocket.cause
                )

                else -> when (responseProfile) {
                    is TypedResult.Success -> TypedResult.Success(profileNetMapper.convert(responseProfile.data))
                    is TypedResult.Error -> TypedResult.Error(responseProfile.error, responseProfile.cause)
                }
            }
        }
        val pocket = responsePocket.data.firstOrNull()?.let { pocketNetMapper.convert(it) }
        val profileNet = responseProfile.data
        val p = profileNetMapper.convert(profileNet).copy(isAuth = true, pocket = pocket)
        // Relies on Profile equality to skip the write when nothing changed, so collectors of the
        // profile flow get no new emission; an identical profile with the same pocket stores
        // nothing.
        if (p != cachedProfile) {
            dbStorage.storeProfile(p, p.isAuth)
        }
        return TypedResult.Success(p)
    }

    override suspend fun initLogin(login: String, password: String): TypedResult<LoginResponse> {
        // Sends the email and the password argument as the one-time code to the generated v3
        // endpoint, passing null as its first argument.
        val response = networkClient.apiGen.v3UserOtpAuth(
            null,
            V3UserOtpAuthRequest(email = login, otp = password)
        )
        // Rebuilds the generated response into the LoginResponse shape that saveLoginResult takes;
        // id and type are converted with toInt.
        val outputRequest: TypedResult<LoginResponse> = when (response) {
            is ApiResult.Success -> {
                TypedResult.Success(
                    LoginResponse(
                        profile = ProfileNet(
                            email = response.data.user.email,
                            id = response.data.user.id.toInt(),
                            type = response.data.user.type.toInt(),
                            name = response.data.user.name,
                            status = response.data.user.status,
                            subscribe = response.data.user.isAdSubscribe
                        ),
                        tokens = Tokens(
                            accessToken = response.data.tokens.accessToken,
                            refreshToken = response.data.tokens.refreshToken
                        )
                    )
                )
            }

            is ApiResult.Failure -> TypedResult.Error(response.error.toDalvenixApiError(), null)
        }
        return saveLoginResult(outputRequest)
    }

    override suspend fun sendLoginRequest(login: String): TypedResult<DefaultResult> {
        // Returns the recovery response unchanged; nothing is stored locally.
        return networkClient.api.sendPasswordRecovery(RecoveryRequest(login))
    }

    override fun getProfileRx(): Observable<*> {
        // Both branches emit each profile that differs from the one before it. With the flag on,
        // items stay wrapped in Timed objects carrying the milliseconds since the previous
        // emission; with it off, the wrapper is removed and plain profiles are emitted.
        return if (features.profileRxEnabled()) {
            dbStorage.profileRx
                .toObservable()
                .flatMap { profile -> Observable.just(profile) }
                .distinctUntilChanged()
                .timeInterval(TimeUnit.MILLISECONDS)
        } else {
            dbStorage.profileRx
                .toObservable()
                .flatMap { profile -> Observable.just(profile) }
                .distinctUntilChanged()
                .timeInterval(TimeUnit.MILLISECONDS)
                .map { timed -> timed.value() }
        }
    }

    /**
     * Requests a one-time code for the email from the generated API and returns its raw result
     * without mapping or storing anything.
     */
    override suspend fun fetchPocket(email: String) =
        networkClient.apiGen.v3UserGenerateOtp(null, V3UserGenerateOtpRequest(email = email))

    override suspend fun sendLogin2(login: String, password: String): TypedResult<DefaultResult> {
        // Sends login as oldPass and password as the second ChangePassRequest field; the result is
        // returned without touching storage.
        return networkClient.api.sendChangePass(ChangePassRequest(oldPass = login, password))
    }

    override suspend fun updateRemoteProfile() {
        // Only calls saveProfile on local storage; no network request is sent.
        dbStorage.saveProfile()
    }


    override suspend fun verifyOtp(login: String, otp: String): TypedResult<LoginResponse> {
        // Sends a password login, with the otp argument as pass; the response then goes through
        // the same saveLoginResult step as initLogin.
        val request = networkClient.api.sendLogin(
            LoginRequest(
                email = login,
                pass = otp
            )
        )
        return saveLoginResult(request)
    }

    suspend fun saveLoginResult(result: TypedResult<LoginResponse>): TypedResult<LoginResponse> {
        // Errors pass through untouched, before any token is saved.
        val loginResponse = when (result) {
            is TypedResult.Success -> result.data
            else -> return result
        }
        val profile = profileNetMapper.convert(loginResponse.profile)
        // Tokens are saved before the pocket fetch, so they stay saved even when that fetch fails
        // and this method returns an error.
        tokenCache.saveToken(loginResponse.tokens.accessToken)
        tokenCache.saveRefreshToken(loginResponse.tokens.refreshToken)

        val responsePocket = networkClient.fetchPocket()
        // On pocket success the profile is stored as signed in with its first pocket. On pocket
        // error that error is returned and no profile is stored. On success the original login
        // result is returned, not the stored profile.
        if (responsePocket is TypedResult.Success) {
            val pocket = responsePocket.data.firstOrNull()?.let { pocketNetMapper.convert(it) }
            val profileWithPocket = profile.copy(pocket = pocket)
            dbStorage.storeProfile(profileWithPocket, true)
        } else if (responsePocket is TypedResult.Error) {
            return TypedResult.Error(responsePocket.error, responsePocket.cause)
        }
        return result
    }
}
