/*
 * Pairs a button label resource with an optional click action, where null means no action.
 */
package app.dialog

data class DialogButton(
     val buttonStrRes: Int,
     val clickListener: (() -> Unit)?
)
