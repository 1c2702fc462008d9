package app.state

/** What a switcher allows and whether it shows the error look. */
data class SwitcherState(
    val isEnable: Boolean = true,
    val isError: Boolean = false,
    val isClickable: Boolean = true
)
