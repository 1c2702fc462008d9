package dashboard.ui

import app.ui.base.BaseFragment
import ui.lookup.HasModel

/**
 * The dashboard tab of the main screen.
 */
internal class DashboardFragmentFactory : HasModel {
    /**
     * Every call returns a fresh fragment with no arguments set.
     */
    override fun getModel(): BaseFragment = DashboardFragment()
}
