package reports.ui

import app.ui.base.BaseFragment
import reports.navigation.FragmentFactory

class ReportListFragmentFactory : FragmentFactory {
    /**
     * Every call returns a fresh fragment with no arguments set.
     */
    override fun getModel(): BaseFragment = ReportListFragment()
}
