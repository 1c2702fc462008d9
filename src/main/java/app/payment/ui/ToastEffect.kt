/*
 * Wraps an error message so it can be shown as a toast.
 */
package app.payment.ui

import app.text.ErrorMessage

sealed interface ToastEffect {
    data class ShowToast(val printableText: ErrorMessage) : ToastEffect
}
