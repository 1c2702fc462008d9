// Stand-in for the maker's design-system type com.akita.compose.component.toast_bar.ToastBarPosition (not served by any registry).
package com.akita.compose.component.toast_bar

/** Where a toast bar appears on the screen. */
enum class ToastBarPosition {
    Top,
    Bottom
}
