// Stand-in for the maker's design-system type com.akita.compose.component.input.InputState (not served by any registry).
package com.akita.compose.component.input

/** How an input field is shown: as usual, with an error or with a warning. */
enum class InputState {
    Normal,
    Error,
    Warning
}
