package pelrenex

import app.input.InputHandler

/**
 * Both callbacks return a Boolean, and PelreNexNode returns false from each for any event.
 */
interface PelreNexHandler : InputHandler {
    fun onPelreNexEvent(event: PelreNexEvent): Boolean
    fun onPrePelreNexEvent(event: PelreNexEvent): Boolean
}
