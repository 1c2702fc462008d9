package auth.mvi

/**
 * Состояние окна с формой авторизации.
 * @property email email
 * @property buttonIsLoading Показать индикатор загрузки в кнопке.
 * @property password Пароль.
 * @property passwordIsMasked Пароль скрыт или нет.
 * @property error Стейт для ошибок.
 */
data class AuthState(
    val email: String = "",
    val password: String = "",
    val buttonIsLoading: Boolean = false,
    val passwordIsMasked: Boolean = true,
    val error: ErrorState? = null,
) {
    companion object {
        /**
         * Equals AuthState(): empty email and password, no loading, password masked, no error.
         */
        val DEFAULT = AuthState()
    }
}
