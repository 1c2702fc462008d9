/*
 * Sealed marker type with a single object, NoneSentinel.
 */
package ui.lookup

sealed class Sentinels {
    object NoneSentinel : Sentinels()
}
