package app.payment.state

/**
 * User actions on the payment screen. Both are singletons with no data.
 */
sealed interface ScreenAction {
    /**
     * Действие при нажатии на кнопку экрана.
     */
    data object OnButtonClick : ScreenAction
    /**
     * Действие закрытия экрана.
     */
    data object CloseScreen : ScreenAction
}
