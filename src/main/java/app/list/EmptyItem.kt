/*
 * List item whose id is its height resource value as text.
 */
package app.list

data class EmptyItem(val heightRes: Int, val height: Int = 0) : ListItem {
    private val heightText = "$heightRes"

    override val id: String
        get() = heightText
}
