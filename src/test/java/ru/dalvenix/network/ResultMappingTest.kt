/*
 * Checks how the two API layers turn responses into results. For the v1 DalvenixApi, the body's
 * envelope code picks the ApiError, a null data is an error, and a stopped server gives
 * NetworkError. For the generated v3 API, the status string picks the response variant or a typed
 * failure, which toDalvenixApiError maps to a v1 error.
 */
package ru.dalvenix.network

import app.error.ApiError as V3Error
import com.fenrozo.android.remote.model.TypedResult as V3Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.toDalvenixApiError
import ru.dalvenix.network.error.ApiError
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardRequest
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardResponse
import ru.dalvenix.network.generated.api.v_3__user_generate_otp.V3UserGenerateOtpRequest

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResultMappingTest {

    private var server: LocalServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun envelopeErrorsMapByTheirCodeAndNullDataIsAnError() = runBlocking {
        server = LocalServer { request ->
            when (request.path) {
                "/v1/user" -> 200 to """{"data":null,"code":200,"message":""}"""
                "/v1/user/packages" -> 404 to """{"code":404,"message":"no packages"}"""
                "/v1/dashboard" -> 400 to """{"code":429,"message":"slow down"}"""
                else -> 500 to """{"code":503,"message":"down"}"""
            }
        }
        val api = NetworkGraph(server!!.baseUrl).api

        // HTTP 200 with code 200 still fails, because data is null.
        assertEquals(ApiError.DataIsNullError, (api.getProfile() as TypedResult.Error).error)
        // Body code 404 gives the not-found error, carrying the body's message.
        assertEquals(ApiError.NotFoundErrorHttpError("no packages"), (api.getPocket() as TypedResult.Error).error)
        // The code in the body decides, not the HTTP status.
        assertEquals(ApiError.TimeoutErrorExtendedError("slow down"), (api.getDashboard() as TypedResult.Error).error)
        // Body code 503 under HTTP 500 maps to InternalServerError with the body's message.
        assertEquals(ApiError.InternalServerError("down"), (api.getFeedbackForm() as TypedResult.Error).error)
        server!!.stop()
        // With the listener closed, the call fails at connection, which maps to NetworkError with
        // no message.
        assertEquals(ApiError.NetworkError, (api.getProfile() as TypedResult.Error).error)
    }

    @Test
    fun v3StatusesPickTheAnswerShapeOrAnError() = runBlocking {
        server = LocalServer { request ->
            when (request.path) {
                "/v3/init-product-order-by-card" -> if (request.headers["x-acu"] == "acu")
                    200 to """{"status":"need-autorization-error","result":{"message":"sign in first"}}"""
                else 200 to """{"status":"success","result":{"fail_callback_url":"f","preview_id":5,"success_callback_url":"s","webview_url":"w"}}"""
                else -> 200 to """{"status":"bad-request","result":{"messages":{"email":"wrong e-mail"}}}"""
            }
        }
        val v3 = NetworkGraph(server!!.baseUrl).v3
        val request = V3InitProductOrderByCardRequest("a@b.c", false, false, 5, null, "full", null)

        // need-autorization-error comes back as a Success holding an error-shaped variant of the
        // response type, not as a Failure.
        val needAuth = v3.v3InitProductOrderByCard("acu", null, null, null, request) as V3Result.Success
        val order = v3.v3InitProductOrderByCard(null, null, null, null, request) as V3Result.Success
        // The OTP path falls to the else branch, whose bad-request status becomes a Failure.
        val otp = v3.v3UserGenerateOtp(null, V3UserGenerateOtpRequest("bad")) as V3Result.Failure

        assertEquals("sign in first", (needAuth.data as V3InitProductOrderByCardResponse.Apiv3BadRequestCustomErrorNeedAutorizationError).message)
        assertEquals("w", (order.data as V3InitProductOrderByCardResponse.V3InitProductOrderByCard).webviewUrl)
        assertEquals(V3Error.BadRequest(mapOf("email" to "wrong e-mail")), otp.error)
        // The field-to-message map becomes a v1 BadRequest holding the message, here wrong e-mail
        // from the single entry.
        assertEquals(ApiError.BadRequest("wrong e-mail"), otp.error.toDalvenixApiError())
    }
}
