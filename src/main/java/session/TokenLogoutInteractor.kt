package session

import app.logging.LogFacade
import app.profile.ProfileStorage
import javax.inject.Inject
import ru.dalvenix.network.DalvenixRefreshApi
import ru.dalvenix.network.data.ServerResponse
import ru.dalvenix.network.data.tokens.InitResponse
import ru.dalvenix.network.data.tokens.TokenCache
import ru.dalvenix.network.intercaptor.LogoutInteractor

class TokenLogoutInteractor @Inject constructor(
    private val database: ProfileStorage,
    private val tokenCache: TokenCache,
    private val refreshApi: DalvenixRefreshApi,
    private val deviceId: String
) : LogoutInteractor {

    /**
     * Sends deviceId and the cached pushId in the init request, then continues with InitFlow only
     * when tokens come back.
     */
    override fun logout() {
        val pushId = tokenCache.pushId
        // pushId is stored even when null, since the map allows null values.
        val params: MutableMap<String, String?> = LinkedHashMap()
        params["deviceId"] = deviceId
        params["pushId"] = pushId
        L9.l_2(
            K9.a_2(
                H9.a_2(
                    database.observeProfile(),
                    H9.d_2(RefreshStep(this))
                ),
                L9.o_2(InitRequest(this, params))
            )
        ) { initResponse: Tb.w_2<ServerResponse<InitResponse>> ->
                val response = initResponse.a
                // A failed response, or a successful one without tokens, becomes an
                // IllegalArgumentException instead of reaching InitFlow.
                if (response.isSuccessful) {
                    val body = initResponse.b
                    val tokens = body?.data?.tokens
                    if (tokens != null) {
                        H9.d_2(InitFlow(this@TokenLogoutInteractor, tokens))
                    } else {
                        H9.c_2(IllegalArgumentException("Init data is empty! code: " + response.code + ", " + body + ", " + initResponse.c))
                    }
                } else {
                    H9.c_2(IllegalArgumentException("Init data is incorrect! code: " + response.code))
                }
        }
            .a(
                G9.e_2(
                    LogoutErrorHandler,
                    LogoutCompleteAction()
                )
            )
    }

    /**
     * Failures are only logged here; nothing is rethrown.
     */
    object LogoutErrorHandler : (Throwable) -> Unit {
        override operator fun invoke(p1: Throwable) {
            LogFacade.instance.logDefault("Error from LogoutAdapter.", p1)
        }
    }
}
