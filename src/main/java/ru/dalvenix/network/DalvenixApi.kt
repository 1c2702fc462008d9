/*
 * Declares the server endpoints as a Retrofit interface in two styles. RxJava methods return
 * Observable<ServerResponse<…>>, while suspend methods return TypedResult<…>. Some endpoints
 * (/v1/init, /v1/user and /v1/user/packages) are declared in both styles under different method
 * names. Paths starting with "/" resolve from the host root, while those without one are resolved
 * relative to the base URL's path.
 */
package ru.dalvenix.network

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.dalvenix.network.data.ServerResponse
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.app.CheckAppVersionResponse
import ru.dalvenix.network.data.auth.ChangePassRequest
import ru.dalvenix.network.data.auth.LoginRequest
import ru.dalvenix.network.data.auth.LoginResponse
import ru.dalvenix.network.data.auth.RecoveryRequest
import ru.dalvenix.network.data.dashboard.DashboardResponse
import ru.dalvenix.network.data.help.FeedbackFormResponse
import ru.dalvenix.network.data.help.SendFeedBackRequest
import ru.dalvenix.network.data.help.UploadFeedbackFileResponse
import ru.dalvenix.network.data.order.PaymentStatusResponse
import ru.dalvenix.network.data.order.ReportStatusResponse
import ru.dalvenix.network.data.payments.PostPaymentByPackage
import ru.dalvenix.network.data.payments.PostPaymentByPackageResponse
import ru.dalvenix.network.data.payments.PostPaymentBySbolRequest
import ru.dalvenix.network.data.payments.PostPaymentBySbolResponse
import ru.dalvenix.network.data.preview.CheckEmailRequest
import ru.dalvenix.network.data.profile.ChangeProfile
import ru.dalvenix.network.data.profile.DefaultResult
import ru.dalvenix.network.data.profile.GetProfileResponse
import ru.dalvenix.network.data.profile.PackagesResponse
import ru.dalvenix.network.data.reports.GetReportByUuidRequest
import ru.dalvenix.network.data.reports.GetReportLinkResponse
import ru.dalvenix.network.data.reports.GetReportsResponse
import ru.dalvenix.network.data.tokens.InitResponse
import ru.dalvenix.network.data.tokens.PostDefaultResult

import okhttp3.MultipartBody

/**
 * Интерфейс серверного API
 */
interface DalvenixApi {

    /**
     * Same endpoint and headers as sendInit, but as an Observable for Rx callers.
     */
    @Deprecated("Rx twin of sendInit")
    @GET("/v1/init")
    fun sendInitLegacy(@HeaderMap headers: Map<String, String>): Observable<ServerResponse<InitResponse>>

    @GET("/v1/user/packages")
    fun getPocketRx(): Observable<ServerResponse<PackagesResponse>>

    @GET("/v1/user")
    fun getProfileRx(): Observable<ServerResponse<GetProfileResponse>>

    @GET("/v1/user/packages")
    suspend fun getPocket(): TypedResult<PackagesResponse>

    @GET("/v1/user")
    suspend fun getProfile(): TypedResult<GetProfileResponse>

    @GET("/v1/reports/")
    suspend fun getReports(@Query("last_report_id") lastReportId: String?): TypedResult<GetReportsResponse>

    @GET("/v1/report/web-view-url")
    suspend fun getReportLinkByReportId(@Query("report_id") reportId: String, @Header("X-Acu") acuValue: String?): TypedResult<GetReportLinkResponse>

    @POST("/v1/report/get-web-view-url-by-uuid")
    suspend fun getReportLinkByUuid(@Body body: GetReportByUuidRequest, @Header("X-Acu") acuValue: String?): TypedResult<GetReportLinkResponse>

    @POST("/v1/order/init-by-package")
    suspend fun postPaymentByPackage(@Body body: PostPaymentByPackage): TypedResult<PostPaymentByPackageResponse>

    /**
     * The path has no leading slash, so it is appended to the base URL's path rather than
     * replacing it. The same holds for the check-ready-status, payment-status and
     * upload-feedback-file paths.
     */
    @POST("v2/init-product-order-by-sbol")
    suspend fun sendPaymentBySbol(@Body body: PostPaymentBySbolRequest, @Header("X-Acu") acuValue: String?): TypedResult<PostPaymentBySbolResponse>

    @POST("/v1/user/register")
    suspend fun sendRegister(@Body loginRequest: LoginRequest): TypedResult<LoginResponse>

    @POST("/v1/user/login")
    suspend fun sendLogin(@Body loginRequest: LoginRequest): TypedResult<LoginResponse>

    @POST("/v1/user/recovery")
    suspend fun sendPasswordRecovery(@Body recoveryRequest: RecoveryRequest): TypedResult<DefaultResult>

    @PUT("/v1/user/password")
    suspend fun sendChangePass(@Body changePassRequest: ChangePassRequest): TypedResult<DefaultResult>

    @GET("/v1/dashboard")
    suspend fun getDashboard(): TypedResult<DashboardResponse>

    @POST("/v1/user/check-email-status")
    suspend fun checkEmail(@Body checkEmailRequest: CheckEmailRequest): TypedResult<LoginResponse>

    @POST("/v2/update-user-profile")
    suspend fun changeProfile(@Body changeProfile: ChangeProfile): TypedResult<GetProfileResponse>

    /**
     * The caller supplies User-Agent explicitly as a header value, and the result arrives through
     * the Rx style.
     */
    @GET("/v1/app-version-status")
    fun sendCheckAppVersion(@Header(value = "User-Agent") userAgent: String): Observable<ServerResponse<CheckAppVersionResponse>>

    @GET("/v1/init")
    suspend fun sendInit(@HeaderMap headers: Map<String, String>): TypedResult<InitResponse>

    /**
     * The {previewId} placeholder is filled from the parameter, which Retrofit URL-encodes as a
     * path segment.
     */
    @GET("v1/report/check-ready-status/{previewId}")
    suspend fun getReportReadyStatus(@Path(value = "previewId") previewId: String): TypedResult<ReportStatusResponse>

    @GET("v1/order/payment-status/{previewId}")
    suspend fun getPaymentStatus(@Path(value = "previewId") previewId: String): TypedResult<PaymentStatusResponse>

    /**
     * The push id travels in a request header named pushId rather than in a body.
     */
    @POST("/v1/set-push-id")
    fun sendPushId(@Header(value = "pushId") pushId: String): Observable<ServerResponse<PostDefaultResult>>

    @Multipart
    @POST("v2/upload-feedback-file/")
    suspend fun uploadFeedbackFile(@Part file: MultipartBody.Part): TypedResult<UploadFeedbackFileResponse>

    @POST("/v2/send-feedback/")
    suspend fun sendFeedBack(@Body body: SendFeedBackRequest): TypedResult<PostDefaultResult>

    @POST("/v2/get-feedback-form")
    suspend fun getFeedbackForm(): TypedResult<FeedbackFormResponse>
}
