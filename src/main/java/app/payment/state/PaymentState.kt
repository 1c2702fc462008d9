/*
 * Models the screens of a report payment flow: waiting for payment to start, waiting for the
 * report, the API-error variant of each, and a failed payment. Each state fixes a title, a
 * message, an optional button label and whether it can be dismissed. The two waiting states have
 * no button and can be dismissed, while the error and failure states show a button and cannot be
 * dismissed. defaultEffect names the starting state.
 */
package app.payment.state

import app.text.ErrorMessage
import app.text.MessageText
import ru.dalvenix.R

sealed class PaymentState(
    val title: MessageText,
    open val message: ErrorMessage,
    val buttonText: ErrorMessage? = null,
    val dismissible: Boolean = true,
) {
    data object WaitingPayment : PaymentState(
        title = MessageText(R.string.waiting_payment_title, emptyList()),
        message = MessageText(R.string.waiting_payment_message, emptyList()),
    )

    /**
     * Error states take their message from infoText, and the override returns infoText so message
     * always matches the constructor argument.
     */
    data class WaitingPaymentApiError(val infoText: ErrorMessage) : PaymentState(
        title = MessageText(R.string.waiting_payment_error_title, emptyList()),
        message = infoText,
        buttonText = MessageText(R.string.waiting_payment_error_button, emptyList()),
        dismissible = false,
    ) {
        override val message: ErrorMessage
            get() = infoText
    }

    data object WaitingReport : PaymentState(
        title = MessageText(R.string.waiting_report_title, emptyList()),
        message = MessageText(R.string.waiting_report_message, emptyList()),
    )

    data class WaitingReportApiError(val infoText: ErrorMessage) : PaymentState(
        title = MessageText(R.string.waiting_report_error_title, emptyList()),
        message = infoText,
        buttonText = MessageText(R.string.waiting_report_error_button, emptyList()),
        dismissible = false,
    ) {
        override val message: ErrorMessage
            get() = infoText
    }

    data object PaymentIsFailed : PaymentState(
        title = MessageText(R.string.payment_failed_title, emptyList()),
        message = MessageText(R.string.payment_failed_message, emptyList()),
        buttonText = MessageText(R.string.payment_failed_button, emptyList()),
        dismissible = false,
    )

    companion object {
        val defaultEffect: PaymentState = WaitingPayment
    }
}
