/*
 * Watches responses for the server's signal that the app version must be checked, and when it
 * appears, fetches the version status and passes it to UpdateDialogNetworkAdapter. intercept
 * always returns the original response. Only a 418 whose body parses as a ServerError with the
 * update code triggers callCheckVersion, which runs synchronously on the request thread before the
 * response is returned.
 */
package ru.dalvenix.network.intercaptor

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import app.logging.LogFacade
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import ru.dalvenix.network.DalvenixErrorCodes
import ru.dalvenix.network.DalvenixRefreshApi
import ru.dalvenix.network.data.ServerResponse
import ru.dalvenix.network.data.app.CheckAppVersionResponse
import ru.dalvenix.network.error.ServerError

class ForceUpdateInterceptor(
    private val updateDialogNetworkAdapter: UpdateDialogNetworkAdapter,
    private val refreshApi: DalvenixRefreshApi,
    private val userAgent: String
) : Interceptor {

    /**
     * Synchronized, so concurrent requests that all receive the update signal run their version
     * checks one after another.
     */
    @Synchronized
    private fun callCheckVersion() {
        val call = refreshApi.sendCheckAppVersion(userAgent)
        val refreshResponse = call.execute()
        if (refreshResponse.raw().isSuccessful) {
            // The body is cast to ServerResponse<CheckAppVersionResponse>; a null body or null
            // data skips the dialog.
            val body: CheckAppVersionResponse? = (refreshResponse.body() as ServerResponse<CheckAppVersionResponse>?)?.data
            if (body != null) {
                updateDialogNetworkAdapter.showDialogIfNeed(body.status, body.title, body.subtitle)
            }
        } else {
            LogFacade.logInfo("Failed check app version. Code: ${refreshResponse.raw().code}, userAgent: $userAgent")
        }
    }

    private fun needCheckVersion(response: Response): Boolean {
        // A peek, so the caller can still read the body.
        val bodyText = response.peekBody(Long.MAX_VALUE).string()
        val gson = Gson()
        return try {
            val error = gson.fromJson<ServerError>(bodyText)
            error.code == DalvenixErrorCodes.NEED_CHECK_UPDATE_CODE
        } catch (error: Throwable) {
            LogFacade.logDefault("Error with error parsing in ForceUpdateInterceptor.needCheckVersion", error)
            // A body that is not valid ServerError JSON counts as no signal instead of failing the
            // request.
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Ответ 418 с кодом ошибки 666 означает, что нужно проверить версию приложения
        if (response.code == DalvenixErrorCodes.I_AM_TEAPOT_ERROR_HTTP_CODE && needCheckVersion(response)) {
            try {
                callCheckVersion()
            } catch (error: IOException) {
                LogFacade.logDefault("Error with check app version in ForceUpdateInterceptor.intercept", error)
            }
        }
        return response
    }
}
