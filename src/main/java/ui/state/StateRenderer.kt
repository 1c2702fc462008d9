package ui.state

import help.HelpFragment
import help2.HelpState

/**
 * Shows each state of the help screen: its list goes to the form's adapter. [kind] is the screen's
 * index among the shared renderers (the help screen's is 1).
 */
class StateRenderer(private val fragment: HelpFragment, private val kind: Int) : (HelpState) -> Unit {
    override fun invoke(state: HelpState) {
        fragment.helpView.adapter.updateItems(state.items)
    }
}
