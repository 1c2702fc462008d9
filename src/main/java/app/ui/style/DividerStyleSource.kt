/*
 * Supplies a start and an end spinner style; ColorAccess.colors has this type.
 */
package app.ui.style

import progress.spinner.SpinnerStyle

interface DividerStyleSource {
    val dividerStart: SpinnerStyle
    val dividerEnd: SpinnerStyle
}
