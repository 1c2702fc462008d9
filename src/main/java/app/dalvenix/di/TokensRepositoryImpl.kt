/*
 * Implements TokensRepository over DalvenixApi. It sends device init requests, saves the returned
 * access and refresh tokens in TokenCache, and stores the response's known feature flags as remote
 * toggles. Both init paths use From and a first-start value read once at construction to decide
 * whether to call the server at all. The first-start tracker is marked done after a first-start or
 * push init succeeds.
 */
package app.dalvenix.di

import com.fenrozo.android.enabler.TogglesStorage
import com.fenrozo.android.enabler.model.BooleanToggle
import com.fenrozo.android.enabler.model.RemoteToggles
import features.FeatureFlagProperties
import app.onboarding.FirstStartStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.optional.OptionalValue
import ru.dalvenix.data.usecase.SendInit.From
import ru.dalvenix.data.usecase.SendInit.From.APP_START
import ru.dalvenix.data.usecase.SendInit.From.PUSH
import ru.dalvenix.data.usecase.SendInit.From.USER
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.app.CheckAppVersionResponse
import ru.dalvenix.network.data.tokens.InitResponse
import ru.dalvenix.network.data.tokens.TokenCache
import app.logging.LogFacade
import utils.toLinkedHashMap

internal class TokensRepositoryImpl @Inject constructor(
    api: DalvenixApi,
    private val deviceId: String,
    private val tokenCache: TokenCache,
    private val firstStartTracker: FirstStartStore,
    private val togglesStorage: TogglesStorage
) : TokensRepository {

    private val api: ApiWrapper = ApiWrapper(api)

    /**
     * Read only once, so markFirstStartDone does not change it. On a first start, APP_START runs
     * an init, and a later PUSH on the same instance completes without a request.
     */
    private val firstStart: Boolean = firstStartTracker.isFirstStart()

    /**
     * The USER branch reads tokenCache.pushId while the chain is built, which is before the clear
     * action runs at subscription. Every error is logged with its source and then passed on.
     */
    override fun sendInitFlow(from: From): Completable =
        when (from) {
            // A failed request becomes an empty value, and toInitResultFlow turns that into an
            // IllegalArgumentException. The tracker is marked done only when the chain completes,
            // which also happens when the response has no tokens.
            APP_START -> if (firstStart) {
                legacyInitFlow(null)
                    .flatMapCompletable { it.toInitResultFlow() }
                    .doOnComplete { firstStartTracker.markFirstStartDone() }
            } else {
                Completable.complete()
            }
            // A push-triggered init calls the server only when firstStart was false at
            // construction.
            PUSH -> if (firstStart) {
                Completable.complete()
            } else {
                legacyInitFlow(null)
                    .flatMapCompletable { it.toInitResultFlow() }
                    .doOnComplete { firstStartTracker.markFirstStartDone() }
            }
            // Drops the cached tokens, then re-initialises with the stored push id.
            USER -> Completable.fromAction { tokenCache.clear() }
                .andThen(
                    legacyInitFlow(tokenCache.pushId)
                        .flatMapCompletable { it.toInitResultFlow() }
                )
        }.doOnError { LogFacade.logDefault("Error send init. from: $from", it) }

    /**
     * Uses the same branching on the non-legacy endpoint. Because && short-circuits, no request is
     * sent unless the branch condition holds, and the tracker is marked only when saveInitResponse
     * returns true.
     */
    override suspend fun sendInit(from: From) {
        when (from) {
            APP_START -> if (firstStart && requestInit().saveInitResponse()) {
                firstStartTracker.markFirstStartDone()
            }
            PUSH -> if (!firstStart && requestInit().saveInitResponse()) {
                firstStartTracker.markFirstStartDone()
            }
            // The saveInitResponse result is ignored here, so a failed init still leaves the cache
            // cleared.
            USER -> {
                tokenCache.clear()
                requestInit().saveInitResponse()
            }
        }
    }

    /**
     * A failed request and null data both become an empty value, so require fails with
     * IllegalArgumentException and the original error is lost.
     */
    override fun checkAppVersion(userAgent: String): Single<CheckAppVersionResponse> =
        api.api.sendCheckAppVersion(userAgent).singleOrError()
            .map { OptionalValue(it.data) }
            .onErrorReturnItem(OptionalValue(null))
            .map {
                require(it.isPresent()) {"Error! Empty Check app version"}
                it.value!!
            }

    /**
     * The token is read at subscription, not when getToken is called.
     */
    override fun getToken(): Single<String> =
        Single.fromCallable { tokenCache.token }

    /**
     * Emits the server's result flag, or an empty value if the call fails or has no result.
     * Request errors never fail this Single.
     */
    override fun sendPushId(pushId: String): Single<OptionalValue<Boolean>> {
        LogFacade.logInfo("SEND PUSH ID: <$pushId>")
        return api.api.sendPushId(pushId).singleOrError()
            .map { OptionalValue(it.data?.result) }
            .onErrorReturnItem(OptionalValue(null))
            // The push id is stored locally even when the request has failed.
            .flatMap { response -> tokenCache.savePushId(pushId).andThen(Single.just(response)) }
    }

    private suspend fun requestInit(): TypedResult<InitResponse> =
        api.api.sendInit(initBody())

    /**
     * On success, keeps only features whose ids are in FeatureFlagProperties.keys and stores them
     * as one RemoteToggles. Null features store nothing, and a list with no known ids stores an
     * empty RemoteToggles.
     */
    private fun legacyInitFlow(pushId: String?): Single<OptionalValue<InitResponse>> =
        api.api.sendInitLegacy(initBodyLegacy(pushId)).singleOrError()
            .map { OptionalValue(it.data) }
            .onErrorReturnItem(OptionalValue(null))
            .doOnSuccess { response ->
                response.value?.features
                    ?.filter { FeatureFlagProperties.keys.contains(it.id) }
                    ?.map {
                        BooleanToggle(
                            key = FeatureFlagProperties.toggleName(it.id),
                            value = it.state,
                        )
                    }
                    ?.let { RemoteToggles(it) }
                    ?.let { remoteToggle ->
                        togglesStorage.store(remoteToggle)
                    }
            }

    private fun initBody() = mapOf(
        "deviceId" to deviceId,
        "pushId" to pushIdOrNull(),
    ).toLinkedHashMap()

    /**
     * The pushId key is left out when pushId is null.
     */
    private fun initBodyLegacy(pushId: String?): Map<String, String> {
        val body = mutableMapOf<String, String>()
        body["deviceId"] = deviceId
        if (pushId != null) {
            body["pushId"] = pushId
        }
        return body
    }

    private fun pushIdOrNull(): String? = null

    /**
     * An absent response fails with IllegalArgumentException. A response without tokens completes
     * without touching the cache. Otherwise the access token and then the refresh token are saved
     * at subscription.
     */
    private fun OptionalValue<InitResponse>.toInitResultFlow(): Completable =
        if (isPresent()) {
            val initResponse = value!!
            initResponse.tokens?.let { tokens ->
                Completable.fromAction {
                    tokenCache.saveToken(tokens.accessToken)
                    tokenCache.saveRefreshToken(tokens.refreshToken)
                }
            } ?: Completable.complete()
        } else {
            Completable.error(IllegalArgumentException("Error! Tokens are empty!"))
        }

    /**
     * Stores the known feature flags, then the tokens. Returns true only for a Success with
     * non-null tokens that were saved without throwing; any other result returns false and stores
     * nothing.
     */
    private fun TypedResult<InitResponse>.saveInitResponse(): Boolean =
        when (this) {
            is TypedResult.Success -> {
                val result: Boolean = false

                this.data.features
                    ?.filter { FeatureFlagProperties.keys.contains(it.id) }
                    ?.map {
                        BooleanToggle(
                            key = FeatureFlagProperties.toggleName(it.id),
                            value = it.state,
                        )
                    }
                    ?.let { RemoteToggles(it) }
                    ?.let { remoteToggle ->
                        togglesStorage.store(remoteToggle)
                    }

                val tokens = this.data.tokens
                if (tokens != null) {
                    // A throw from either save is logged and reported as false. If saveToken
                    // succeeded before saveRefreshToken threw, the new access token stays saved.
                    try {
                        with(tokenCache) {
                            saveToken(tokens.accessToken)
                            saveRefreshToken(tokens.refreshToken)
                        }
                        true
                    } catch (
                        @Suppress("TooGenericExceptionCaught") throwable: Throwable
                    ) {
                        LogFacade.logDefault(
                            "Error of saving tokens in TokensRepository.saveNewTokens",
                            throwable
                        )
                        result
                    }
                } else {
                    result
                }
            }
            else -> false
        }
}
