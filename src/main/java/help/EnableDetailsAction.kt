/*
 * A no-argument callback that dispatches SetLoading(true) to the HelpFragment's view model.
 */
package help

import help2.HelpAction

class EnableDetailsAction(
    private val fragment: HelpFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatch(HelpAction.SetLoading(true))
    }
}
