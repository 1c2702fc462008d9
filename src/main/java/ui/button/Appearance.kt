/*
 * Closed set of six singleton button looks, so a when over them can be exhaustive.
 */
package ui.button

sealed class Appearance {
    object Primary : Appearance()
    object Secondary : Appearance()
    object Tertiary : Appearance()
    object Outline : Appearance()
    object Ghost : Appearance()
    object Link : Appearance()
}
