/*
 * Waits an optional initial delay, then passes a report-readiness request for one preview id to
 * the inherited checkStatus and returns its typed result.
 */
package ru.dalvenix.network.utils.polling

import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.ReportStatusResponse

class ReportGenerationStatusPollingInteractor @Inject constructor(
    private val api: DalvenixApi
) : BaseDalvenixStatusPollingInteractorImpl() {

    /**
     * initDelay goes to kotlinx delay in milliseconds, so the default zero, or any negative value,
     * skips the wait.
     */
    suspend fun checkReportStatus(previewId: Long, initDelay: Long = 0): TypedResult<ReportStatusResponse> {
        delay(initDelay)
        return checkStatus {
            api.getReportReadyStatus(previewId.toString())
        }
    }
}
