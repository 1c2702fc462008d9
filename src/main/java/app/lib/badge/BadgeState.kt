/*
 * Holds a badge's text, pulsing flag and animation choice as an immutable value.
 */
package app.lib.badge

data class BadgeState(
    val text: CharSequence? = null,
    val isPulsing: Boolean? = null,
    val shouldShowAnimated: Boolean = true
)
