package insets

/**
 * Receives the paddings (left, top, right, bottom) a view should have.
 */
class InsetsListener(private val update: (Int, Int, Int, Int) -> Unit) {
    fun onPadding(left: Int, top: Int, right: Int, bottom: Int) = update(left, top, right, bottom)
}
