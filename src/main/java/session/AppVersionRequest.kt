/*
 * Wraps the repository's app-version check, sent with the user agent fixed at construction, as a
 * Single for the DrawStyle base.
 */
package session

import app.dalvenix.di.TokensRepository
import app.logging.LogDateFactory
import io.reactivex.rxjava3.core.Single
import ru.dalvenix.network.data.app.CheckAppVersionResponse
import usecase.DrawStyle

class AppVersionRequest(
    logDateFactory: LogDateFactory,
    private val userAgent: String,
    private val api: TokensRepository
) : DrawStyle<CheckAppVersionResponse>(logDateFactory) {

    /**
     * params is ignored, so every call makes the same request.
     */
    override fun createSingle(params: Map<String, Any>): Single<CheckAppVersionResponse> {
        return api.checkAppVersion(userAgent)
    }

    /**
     * Passes possibly null params unchanged to the inherited execute.
     */
    fun getAppVersion(params: Map<String, Any>?): Single<CheckAppVersionResponse> = execute(params)
}
