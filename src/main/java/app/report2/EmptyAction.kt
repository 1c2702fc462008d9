/*
 * A no-argument callback that does nothing, for wherever a () -> Unit is required.
 */
package app.report2

object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
