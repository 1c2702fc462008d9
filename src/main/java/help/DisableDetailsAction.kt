/*
 * A no-argument callback that dispatches SetLoading(false) to the HelpFragment's view model.
 */
package help

import help2.HelpAction

class DisableDetailsAction(
    private val fragment: HelpFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatch(HelpAction.SetLoading(false))
    }
}
