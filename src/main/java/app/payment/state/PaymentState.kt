package app.payment.state

import app.text.ErrorMessage
import app.text.MessageText

/**
 * Each state fixes its title, message and optional button. States with a button pass dismissible =
 * false; the others keep the default true.
 */
sealed class PaymentState(
    val title: MessageText,
    open val message: ErrorMessage,
    val buttonText: ErrorMessage? = null,
    val dismissible: Boolean = true,
) {
    data object WaitingPayment : PaymentState(
        title = MessageText(2131952118, emptyList()),
        message = MessageText(2131952119, emptyList()),
    )

    data class WaitingPaymentApiError(val infoText: ErrorMessage) : PaymentState(
        title = MessageText(2131952117, emptyList()),
        message = infoText,
        buttonText = MessageText(2131952116, emptyList()),
        dismissible = false,
    ) {
        /**
         * Returns infoText, the same value given to the base constructor, so message and infoText
         * always agree.
         */
        override val message: ErrorMessage
            get() = infoText
    }

    data object WaitingReport : PaymentState(
        title = MessageText(2131952169, emptyList()),
        message = MessageText(2131952170, emptyList()),
    )

    data class WaitingReportApiError(val infoText: ErrorMessage) : PaymentState(
        title = MessageText(2131952168, emptyList()),
        message = infoText,
        buttonText = MessageText(2131952167, emptyList()),
        dismissible = false,
    ) {
        override val message: ErrorMessage
            get() = infoText
    }

    data object PaymentIsFailed : PaymentState(
        title = MessageText(2131952111, emptyList()),
        message = MessageText(2131952112, emptyList()),
        buttonText = MessageText(2131952110, emptyList()),
        dismissible = false,
    )

    companion object {
        /**
         * The screen starts in WaitingPayment.
         */
        val defaultEffect: PaymentState = WaitingPayment
    }
}
