/*
 * Supplies one NavBarStyle; LazyFactoryHolderC backs it with a lazily created CardDefaults.
 */
package app.ui.style

import app.navbar.NavBarStyle

interface TextFieldSource {
    val textFieldStyle: NavBarStyle
}
