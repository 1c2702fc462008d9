package session

import app.dalvenix.di.TokensRepository
import app.logging.LogDateFactory
import ru.dalvenix.network.data.app.CheckAppVersionResponse
import usecase.DrawStyle

class AppVersionRequest(
    logDateFactory: LogDateFactory,
    private val userAgent: String,
    private val api: TokensRepository
) : DrawStyle<CheckAppVersionResponse>(logDateFactory) {

    /**
     * Params are ignored; every call asks the api for a version check with the fixed userAgent.
     */
    override fun createSingle(params: Map<String, Any>): A9.n_2<CheckAppVersionResponse> {
        return api.checkAppVersion(userAgent)
    }
}
