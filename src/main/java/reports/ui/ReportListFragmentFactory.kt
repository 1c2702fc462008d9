/*
 * Supplies a new ReportListFragment on each getModel call.
 */
package reports.ui

import app.ui.base.BaseFragment
import ui.lookup.HasModel

internal class ReportListFragmentFactory : HasModel {
    override fun getModel(): BaseFragment = ReportListFragment()
}
