/*
 * Two-value state, Loaded or Empty, each a singleton object.
 */
package state

sealed class SealedState {

    object Loaded : SealedState()

    object Empty : SealedState()
}
