/*
 * Lists the one-off effects a payment screen can emit: clicks, text changes, toasts, throwable or
 * API failures, success, initial load and phone input errors.
 */
package app.payment.ui

import ru.dalvenix.network.error.ApiError
import app.text.MessageText

sealed interface PaymentEffect {
    data object ButtonClick: PaymentEffect
    data class ShowToastError(val text: MessageText) : PaymentEffect
    data class TextChange(val text: String) : PaymentEffect
    data class ShowPaymentThrowable(val error: Throwable?) : PaymentEffect
    data class ShowPaymentApiError(val error: ApiError) : PaymentEffect
    data object PaymentSuccess: PaymentEffect
    data object FirstInitData: PaymentEffect
    data object PhoneInputError: PaymentEffect
}
