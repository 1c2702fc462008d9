/*
 * Supplies the NavBarStyle for a subtree; reading it without a provider throws
 * IllegalStateException.
 */
package app.navbar

import androidx.compose.runtime.staticCompositionLocalOf

val LocalNavBarStyle = staticCompositionLocalOf<NavBarStyle> {
    error("Default style not implemented")
}
