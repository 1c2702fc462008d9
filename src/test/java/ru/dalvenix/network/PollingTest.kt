/*
 * Polls a LocalServer for payment status. Order 1 reports wait twice and then completed, and order
 * 2 gets a 404 envelope. The interactor's attempt counter is checked across both calls.
 */
package ru.dalvenix.network

import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.PaymentStatus
import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor
import ru.dalvenix.network.utils.test.ProdPollingIdlingResourceHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PollingTest {

    private var server: LocalServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun pollingStopsOnATerminalStatusAndOnAnError() = runTest {
        server = LocalServer { request ->
            val waits = 2 - (server?.count("/v1/order/payment-status/1") ?: 0)
            when {
                request.path == "/v1/order/payment-status/1" -> 200 to
                    """{"data":{"order_id":1,"payment_status":"${if (waits >= 0) "wait" else "completed"}","report_id":9},"code":200,"message":""}"""
                else -> 404 to """{"code":404,"message":"no order"}"""
            }
        }
        val polling = PaymentStatusPollingInteractor(NetworkGraph(server!!.baseUrl).api, ProdPollingIdlingResourceHelper)

        val paid = polling.checkPaymentStatus(1) as TypedResult.Success
        val missing = polling.checkPaymentStatus(2) as TypedResult.Error

        assertEquals(PaymentStatus.COMPLETED, paid.data.paymentStatus)
        assertEquals(3, server!!.count("/v1/order/payment-status/1"))
        // The error ends polling after one request, with no retry.
        assertEquals(1, server!!.count("/v1/order/payment-status/2"))
        // Three polls for order 1 plus the single failed one for order 2.
        assertEquals(4L, polling.pollingAttempts)
        assertEquals("no order", missing.error.message)
    }
}
