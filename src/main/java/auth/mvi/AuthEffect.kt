package auth.mvi

import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.network.error.ApiError
import app.text.MessageText

/**
 * Effects of the authorization screen. UpdateContent defaults both email and password to empty
 * strings, so an effect built without one carries an empty value, not the current one.
 * ShowValidationErrors accepts only the Error case of the validation result.
 */
sealed interface AuthEffect {

    /**
     * Закрыть загрузку окна.
     */
    data object FinishLoading : AuthEffect

    /**
     * Показать загрузку по нажатию на кнопку и убрать текст ошибок.
     */
    data object ShowLoadingAndRemoveErrors : AuthEffect

    /**
     * Обновить email.
     */
    data class InitContent(val initialEmail: String) : AuthEffect

    /**
     * Сохранить новый email в стейт.
     */
    data class SaveEmail(val newValue: String) : AuthEffect

    /**
     * Сохранить новый пароль.
     */
    data class SavePassword(val newValue: String) : AuthEffect

    /**
     * Переключить видимость пароля.
     */
    data object SwitchPasswordMask : AuthEffect

    /**
     * Обновить контент формы на экране.
     */
    data class UpdateContent(
        val email: String = "",
        val password: String = "",
    ) : AuthEffect

    /**
     * Показать тост с ошибкой.
     */
    data class ShowToastError(val text: MessageText) : AuthEffect

    /**
     * Показать ошибку ответа сервера.
     */
    data class ShowApiResponseError(val error: ApiError) : AuthEffect

    /**
     * Показать ошибки валидации полей.
     */
    data class ShowValidationErrors(
        val errors: AuthFormValidator.ValidationResult.Error
    ) : AuthEffect
}
