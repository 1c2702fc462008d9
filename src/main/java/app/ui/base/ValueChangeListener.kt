/*
 * Single-method callback that receives a new boolean value.
 */
package app.ui.base

fun interface ValueChangeListener {

    fun onValueChanged(value: Boolean)

}
