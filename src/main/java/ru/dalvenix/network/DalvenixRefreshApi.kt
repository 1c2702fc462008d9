package ru.dalvenix.network

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap

import ru.dalvenix.network.data.ServerResponse
import ru.dalvenix.network.data.app.CheckAppVersionResponse
import ru.dalvenix.network.data.tokens.InitResponse
import ru.dalvenix.network.data.tokens.RefreshResponse

/**
 * Интерфейс серверного API для обновления сессии, инициализации и проверки версии приложения
 */
interface DalvenixRefreshApi {

    /**
     * Calls here return plain Call, which can run synchronously with execute(). The refresh token
     * travels in the RefreshToken header.
     */
    @GET("/v1/refresh-session")
    fun refresh(@Header("RefreshToken") refreshToken: String): Call<RefreshResponse>

    /**
     * Same endpoints as in DalvenixApi, declared separately for this interface's Call-based use.
     */
    @GET("/v1/init")
    fun sendInit(@HeaderMap headers: Map<String, String>): Call<ServerResponse<InitResponse>>

    @GET("/v1/app-version-status")
    fun sendCheckAppVersion(@Header(value = "User-Agent") userAgent: String): Call<ServerResponse<CheckAppVersionResponse>>
}
