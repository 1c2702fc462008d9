package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName as b_2

import ru.dalvenix.network.utils.polling.ProcessStatusOwner

data class PaymentStatusResponse(
    @b_2("order_id")
    val orderId: Long,
    @b_2("payment_status")
    private val _paymentStatus: PaymentStatus?,
    @b_2("report_id")
    val reportId: Long,
) : ProcessStatusOwner {
    /**
     * A null status from the response reads as UNSUPPORTED, so callers never see null.
     */
    val paymentStatus: PaymentStatus
        get() = _paymentStatus ?: PaymentStatus.UNSUPPORTED

    /**
     * Only COMPLETED and FAILED are terminal; WAIT and UNSUPPORTED are not.
     */
    override fun isTerminalStatus(): Boolean {
        return paymentStatus in listOf(PaymentStatus.COMPLETED, PaymentStatus.FAILED)
    }
}
