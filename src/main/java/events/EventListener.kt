/*
 * Single-method callback that receives each Event handed to it.
 */
package events

interface EventListener {
    fun onEvent(event: Event)
}
