/*
 * Turns payment effects into toasts. A ready text is shown as it is, and an API error shows its
 * printableErrorMessageOrDefault. A thrown error is sorted by buildError: only a NetworkException
 * of kind NETWORK gets the network message, a readable one shows its details, and anything else
 * gets the default error text. Every other effect maps to null.
 */
package app.payment2

import app.text.TextResources
import app.parcel2.MviResultMapper
import app.payment.ui.PaymentEffect
import app.payment.ui.ToastEffect
import app.text.ResourceText
import java.io.Serializable

class ErrorMapper: MviResultMapper<PaymentEffect, ToastEffect?>{
    /**
     * A non-null message wins over isNetwork. Without one, the text is a string resource with no
     * format arguments: network_error when isNetwork is true, otherwise default_error.
     */
    private fun buildError(message: String? = null, isNetwork: Boolean = false): ToastEffect.ShowToast {
        return if (message != null) {
            ToastEffect.ShowToast(TextResources.fromString(message))
        } else {
            ToastEffect.ShowToast(
                ResourceText(
                    if (isNetwork) ru.dalvenix.network.R.string.network_error else ru.dalvenix.network.R.string.default_error,
                    arrayOf<Serializable>().toList()
                )
            )
        }
    }
    override fun map(result: PaymentEffect): ToastEffect? {
        return when(result) {
            is PaymentEffect.ShowToastError -> {
                ToastEffect.ShowToast(result.text)
            }
            is PaymentEffect.ShowPaymentThrowable -> {
                val throwable = result.error
                when (throwable) {
                    is ru.dalvenix.network.error.NetworkException -> {
                        when (throwable.kind) {
                            ru.dalvenix.network.error.NetworkException.Kind.NETWORK -> {
                                buildError(isNetwork = true)
                            }
                            else -> {
                                if (throwable.isReadableError()) {
                                    val errorData = throwable.errorData
                                    // A null errorData or null details reaches buildError as no
                                    // message, so it falls back to default_error, the same toast
                                    // as an unreadable error.
                                    buildError(message = errorData?.details)
                                } else {
                                    buildError()
                                }
                            }
                        }
                    }
                    else -> buildError()
                }
            }
            is PaymentEffect.ShowPaymentApiError -> {
                ToastEffect.ShowToast(result.error.printableErrorMessageOrDefault)
            }
            else -> null
        }
    }
}
