package app.action

import auth.mvi.AuthIntent

/**
 * Действие при нажатии кнопки отправки формы.
 */
class SubmitButtonAction(
    private val onAction: (AuthIntent) -> Unit,
) : () -> Unit {
    /**
     * Every press sends the same SendLogin intent and passes no field values.
     */
    override fun invoke() {
        onAction(AuthIntent.SendLogin)
    }
}
