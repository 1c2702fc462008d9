/*
 * View events: a fail or success URL was received, or the screen should close.
 */
package app.payment3

sealed interface ViewEvent {
    data object OnReceiveFailUrl: ViewEvent
    data object OnReceiveSuccessUrl: ViewEvent
    data object CloseScreen : ViewEvent
}
