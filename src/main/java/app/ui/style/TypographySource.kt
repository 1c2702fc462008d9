/*
 * Supplies one TypographyStyle; LazyFactoryHolderA backs it with a lazily created ButtonDefaults.
 */
package app.ui.style

import app.typography.TypographyStyle

interface TypographySource {
    val typography: TypographyStyle
}
