package ru.dalvenix.network.generated.api

import kotlin.jvm.JvmSuppressWildcards as a_2
import com.fenrozo.android.remote.model.TypedResult as J0_2
import retrofit2.http.Header as i
import retrofit2.http.POST as o_2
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
    @a_2
    @o_2("v3/get-product-order-form")
    suspend fun v3GetProductOrderForm(
        @i("X-Acu") xAcu: String?,
        @retrofit2.http.Body request: V3GetProductOrderFormRequest?
    ): J0_2<V3GetProductOrderFormResponse>

    /**
     *
     * Инициация заказа продукта с помощью банковской карты
     *
     */
    @a_2
    @o_2("v3/init-product-order-by-card")
    suspend fun v3InitProductOrderByCard(
        @i("X-Acu") xAcu: String?,
        @i("X-Usr-Country") xUsrCountry: String?,
        @i(
            "X-Usr-Region"
        ) xUsrRegion: String?,
        @i("X-Usr-City") xUsrCity: String?,
        @retrofit2.http.Body request: V3InitProductOrderByCardRequest?
    ): J0_2<V3InitProductOrderByCardResponse>

    /**
     *
     * Поиск предпросмотра отчёта
     *
     */
    @a_2
    @o_2("v3/search-report-preview")
    suspend fun v3SearchReportPreview(
        @i("X-Acu") xAcu: String?,
        @i("X-Usr-Country") xUsrCountry: String?,
        @i(
            "X-Usr-Region"
        ) xUsrRegion: String?,
        @i("X-Usr-City") xUsrCity: String?,
        @retrofit2.http.Body request: V3SearchReportPreviewRequest?
    ): J0_2<V3SearchReportPreviewResponse>

    /**
     *
     * Генерация OTP кода.
     *
     */
    @a_2
    @o_2("v3/user/generate-otp")
    suspend fun v3UserGenerateOtp(
        @i("X-Acu") xAcu: String?,
        @retrofit2.http.Body request: V3UserGenerateOtpRequest?
    ): J0_2<Any>

    /**
     *
     * Вход по OTP коду.
     *
     */
    @a_2
    @o_2("v3/user/otp-auth")
    suspend fun v3UserOtpAuth(
        @i("X-Acu") xAcu: String?,
        @retrofit2.http.Body request: V3UserOtpAuthRequest?
    ): J0_2<V3UserOtpAuthResponse>
}
