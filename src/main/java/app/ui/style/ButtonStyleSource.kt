/*
 * Exposes one bottom-sheet style as buttonStyle; DefaultButtonStyle implements it.
 */
package app.ui.style

import app.bottomsheet.BottomSheetStyle

interface ButtonStyleSource {
    val buttonStyle: BottomSheetStyle
}
