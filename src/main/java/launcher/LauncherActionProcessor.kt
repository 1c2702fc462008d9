/*
 * Turns the launcher store's state into a report filter, mapping ReportsState.Empty to
 * ReportFilter.None.
 */
package launcher

import app.parcel2.MviResultMapper
import app.reports.state.ReportFilter
import app.reports.state.ReportsState

class LauncherActionProcessor: MviResultMapper<ReportsState, ReportFilter> {

    override fun map(internalAction: ReportsState): ReportFilter {
        return when (internalAction) {
            ReportsState.Empty -> ReportFilter.None
        }
    }

}
