package session

import app.logging.LogFacade
import app.profile.ProfileStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import ru.dalvenix.network.DalvenixRefreshApi
import ru.dalvenix.network.data.ServerResponse
import ru.dalvenix.network.data.tokens.InitResponse
import ru.dalvenix.network.data.tokens.TokenCache
import ru.dalvenix.network.intercaptor.LogoutInteractor
import retrofit2.Response
import utils.toLinkedHashMap

class TokenLogoutInteractor @Inject constructor(
    private val database: ProfileStorage,
    private val tokenCache: TokenCache,
    private val refreshApi: DalvenixRefreshApi,
    private val deviceId: String
) : LogoutInteractor {

    /**
     * Resets the stored profile, drops the tokens, then sends deviceId and the cached pushId in the
     * init request and saves the tokens it returns, on the calling thread; the result is only
     * logged.
     */
    override fun logout() {
        val pushId = tokenCache.pushId
        // An empty pushId is left out, since Retrofit rejects null header values.
        val params: MutableMap<String, String?> = LinkedHashMap()
        params["deviceId"] = deviceId
        params["pushId"] = pushId.takeIf { it.isNotEmpty() }
        database.observeProfile()
            .andThen(Completable.fromAction { tokenCache.clear() })
            .andThen(Single.fromCallable { refreshApi.sendInit(params.toLinkedHashMap()).execute() })
            .flatMapCompletable { initResponse: Response<ServerResponse<InitResponse>> ->
                // A failed response, or a successful one without tokens, becomes an
                // IllegalArgumentException instead of saving anything.
                if (initResponse.isSuccessful) {
                    val body = initResponse.body()
                    val tokens = body?.data?.tokens
                    if (tokens != null) {
                        Completable.fromAction {
                            tokenCache.saveToken(tokens.accessToken)
                            tokenCache.saveRefreshToken(tokens.refreshToken)
                        }
                    } else {
                        Completable.error(IllegalArgumentException("Init data is empty! code: " + initResponse.code() + ", " + body + ", " + initResponse.errorBody()))
                    }
                } else {
                    Completable.error(IllegalArgumentException("Init data is incorrect! code: " + initResponse.code()))
                }
            }
            .subscribe({ LogFacade.logInfo("Logout complete: new session initialised") }, LogoutErrorHandler)
    }

    /**
     * Failures are only logged here; nothing is rethrown.
     */
    object LogoutErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            LogFacade.logDefault("Error from LogoutAdapter.", error)
        }
    }
}
