package auth.mvi

/**
 * Intent окна авторизации.
 */
sealed interface AuthIntent {

    /**
     * Действие «Назад».
     */
    data object OnBackPressed : AuthIntent

    /**
     * Изменение текста в поле email.
     */
    data class UpdateEmail(val value: String) : AuthIntent

    /**
     * Изменение текста в поле пароля.
     */
    data class UpdatePassword(val value: String) : AuthIntent

    /**
     * Нажатие на кнопку переключения видимости пароля.
     */
    data object SwitchPasswordMask : AuthIntent

    /**
     * Нажатие кнопки отображения окна восстановления пароля.
     */
    data object OpenPasswordRecovery : AuthIntent

    /**
     * Send login and password data.
     */
    data object SendLogin : AuthIntent

    /**
     * Pairs the new text with an Int strRes, unlike UpdateEmail and UpdatePassword, which carry
     * the text alone.
     */
    data class OnTextChanged(
        val textValue: String,
        val strRes: Int,
    ) : AuthIntent
}
