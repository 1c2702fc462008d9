package otplogin.contract

/** What the code screen sends: the typed code, the resend button and the close button. */
sealed interface LoginEvent {
    data class TextChanged(val text: String) : LoginEvent

    data object ResendClick : LoginEvent

    data object CloseClick : LoginEvent
}
