/*
 * Collects router results into a PushMessageCollector only while the fragment is STARTED,
 * restarting collection each time it starts again.
 */
package reports.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ReportListFragment.observeReportList() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        //при получении push
        router.resultsFlow().collect(PushMessageCollector(this@observeReportList))
    }
}
