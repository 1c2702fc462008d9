/*
 * Payment status result whose status drives the ProcessStatusOwner terminal check. A missing
 * status, or one Gson could not match to an enum value, becomes UNSUPPORTED.
 */
package ru.dalvenix.network.data.order

import com.google.gson.annotations.SerializedName

import ru.dalvenix.network.utils.polling.ProcessStatusOwner

data class PaymentStatusResponse(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("payment_status")
    private val _paymentStatus: PaymentStatus?,
    @SerializedName("report_id")
    val reportId: Long,
) : ProcessStatusOwner {
    val paymentStatus: PaymentStatus
        get() = _paymentStatus ?: PaymentStatus.UNSUPPORTED

    /**
     * Only COMPLETED and FAILED end the process, so WAIT and UNSUPPORTED both count as still in
     * progress.
     */
    override fun isTerminalStatus(): Boolean {
        return paymentStatus in listOf(PaymentStatus.COMPLETED, PaymentStatus.FAILED)
    }
}
