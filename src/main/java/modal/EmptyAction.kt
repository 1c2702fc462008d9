/*
 * Callback that does nothing, for any place needing a () -> Unit action.
 */
package modal

object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
