package app.profile

import app.model.profile.Profile
import com.fenrozo.android.remote.model.TypedResult as ApiResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.auth.LoginResponse
import ru.dalvenix.network.data.profile.DefaultResult

/**
 * The user's profile and sign-in calls (AuthRepositoryImpl). The server calls return their result;
 * the others return nothing.
 */
interface ProfileSource {
    /** The stored profile; a signed-out one while nobody is signed in. */
    fun getCachedFlow(emitCached: Boolean): Flow<Profile>

    fun getProfileRx(): Observable<*>

    suspend fun loadProfileByEmail(email: String)
    suspend fun updateRemoteProfileLocal(email: String)

    /** Requests a one-time code for [email] (`v3/user/generate-otp`). */
    suspend fun fetchPocket(email: String): ApiResult<Any>

    /** Signs in with the one-time code (`v3/user/otp-auth`), then saves tokens and profile. */
    suspend fun initLogin(login: String, password: String): TypedResult<LoginResponse>

    /** Signs in with a password (`/v1/user/login`), then saves tokens and profile. */
    suspend fun verifyOtp(login: String, otp: String): TypedResult<LoginResponse>

    /** Password recovery (`/v1/user/recovery`). */
    suspend fun sendLoginRequest(login: String): TypedResult<DefaultResult>

    /** Change password: old, then new (`PUT /v1/user/password`). */
    suspend fun sendLogin2(login: String, password: String): TypedResult<DefaultResult>

    /** Forgets the signed-in profile. */
    suspend fun updateRemoteProfile()

    /** Switches the ad subscription on the server, then stores the profile with its packages. */
    suspend fun getProfile2(): TypedResult<Profile>

    /** Reloads the profile and packages; stores them when they changed. */
    suspend fun getProfile(): TypedResult<Profile>

    /** Keeps the e-mail the user entered for their reports in the stored profile. */
    suspend fun saveEmail(email: String)
}
