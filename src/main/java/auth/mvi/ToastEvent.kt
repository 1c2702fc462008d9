package auth.mvi

import text.ErrorMessage

/**
 * Ивент для показа тостов.
 */
sealed interface ToastEvent {
    /**
     * Carries an ErrorMessage, so only error toasts can be expressed here.
     */
    data class ShowToast(val message: ErrorMessage) : ToastEvent
}
