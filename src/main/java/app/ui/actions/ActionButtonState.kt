/*
 * Button state whose defaults give a visible, enabled, idle button labelled R.string.done.
 */
package app.ui.actions

import ru.dalvenix.R

data class ActionButtonState(
    val isVisible: Boolean = true,
    val strRes: Int? = R.string.done,
    val loading: Boolean = false,
    val enable: Boolean = true
)
