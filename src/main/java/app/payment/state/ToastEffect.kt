package app.payment.state

import app.text.MessageText

/**
 * Single-variant hierarchy. The toast text is a MessageText, not an ErrorMessage.
 */
sealed interface ToastEffect {
    /**
     * Эффект, отображающий на экране тост.
     * @property message текст тоста.
     */
    data class ShowToast(val message: MessageText) : ToastEffect
}
