package auth.mvi

import app.text.ErrorMessage

/**
 * Ивент для показа тостов.
 */
sealed interface ToastEvent {
    /**
     * Carries an ErrorMessage, so only error toasts can be expressed here.
     */
    data class ShowToast(val message: ErrorMessage) : ToastEvent
}
