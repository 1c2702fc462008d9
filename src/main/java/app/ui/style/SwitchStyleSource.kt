/*
 * Supplies one ThemeData; LazyFactoryHolderJ backs it with a lazily created AppThemeProvider.
 */
package app.ui.style

import app.themedata.ThemeData

interface SwitchStyleSource {
    val switchStyle: ThemeData
}
