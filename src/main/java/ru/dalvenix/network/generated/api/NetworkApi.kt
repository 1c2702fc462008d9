package ru.dalvenix.network.generated.api

import kotlin.jvm.JvmSuppressWildcards
import com.fenrozo.android.remote.model.TypedResult
import retrofit2.http.Header
import retrofit2.http.POST
import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3GetProductOrderFormRequest
import ru.dalvenix.network.generated.api.v_3__get_product_order_form.V3GetProductOrderFormResponse
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardRequest
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardResponse
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3SearchReportPreviewRequest
import ru.dalvenix.network.generated.api.v_3__search_report_preview.V3SearchReportPreviewResponse
import ru.dalvenix.network.generated.api.v_3__user_generate_otp.V3UserGenerateOtpRequest
import ru.dalvenix.network.generated.api.v_3__user_otp_auth.V3UserOtpAuthRequest
import ru.dalvenix.network.generated.api.v_3__user_otp_auth.V3UserOtpAuthResponse

/**
 * Generated api service.
 * */
interface NetworkApi {
    /**
     *
     * Получить информацию о продукте для формы заказа
     *
     */
    @JvmSuppressWildcards
    @POST("v3/get-product-order-form")
    suspend fun v3GetProductOrderForm(
        @Header("X-Acu") xAcu: String?,
        @retrofit2.http.Body request: V3GetProductOrderFormRequest?
    ): TypedResult<V3GetProductOrderFormResponse>

    /**
     *
     * Инициация заказа продукта с помощью банковской карты
     *
     */
    @JvmSuppressWildcards
    @POST("v3/init-product-order-by-card")
    suspend fun v3InitProductOrderByCard(
        @Header("X-Acu") xAcu: String?,
        @Header("X-Usr-Country") xUsrCountry: String?,
        @Header(
            "X-Usr-Region"
        ) xUsrRegion: String?,
        @Header("X-Usr-City") xUsrCity: String?,
        @retrofit2.http.Body request: V3InitProductOrderByCardRequest?
    ): TypedResult<V3InitProductOrderByCardResponse>

    /**
     *
     * Поиск предпросмотра отчёта
     *
     */
    @JvmSuppressWildcards
    @POST("v3/search-report-preview")
    suspend fun v3SearchReportPreview(
        @Header("X-Acu") xAcu: String?,
        @Header("X-Usr-Country") xUsrCountry: String?,
        @Header(
            "X-Usr-Region"
        ) xUsrRegion: String?,
        @Header("X-Usr-City") xUsrCity: String?,
        @retrofit2.http.Body request: V3SearchReportPreviewRequest?
    ): TypedResult<V3SearchReportPreviewResponse>

    /**
     *
     * Генерация OTP кода.
     *
     */
    @JvmSuppressWildcards
    @POST("v3/user/generate-otp")
    suspend fun v3UserGenerateOtp(
        @Header("X-Acu") xAcu: String?,
        @retrofit2.http.Body request: V3UserGenerateOtpRequest?
    ): TypedResult<Any>

    /**
     *
     * Вход по OTP коду.
     *
     */
    @JvmSuppressWildcards
    @POST("v3/user/otp-auth")
    suspend fun v3UserOtpAuth(
        @Header("X-Acu") xAcu: String?,
        @retrofit2.http.Body request: V3UserOtpAuthRequest?
    ): TypedResult<V3UserOtpAuthResponse>
}
