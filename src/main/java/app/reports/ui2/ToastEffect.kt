package app.reports.ui2

import app.text.MessageText

/**
 * The dashboard's one-time events: a toast.
 */
sealed interface ToastEffect {
    data class ShowToast(val printableText: MessageText) : ToastEffect
}
