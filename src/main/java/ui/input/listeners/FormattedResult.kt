package ui.input.listeners

/** Text after formatting, and where the cursor goes in it. */
data class FormattedResult(val text: String, val selection: Int)
