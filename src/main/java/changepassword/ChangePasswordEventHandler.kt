package changepassword

import entity.ChangePasswordEvent

/**
 * Receives one-off events that the view model emits apart from its rendered state.
 */
interface ChangePasswordEventHandler {
    fun handleEvent(event: ChangePasswordEvent)
}
