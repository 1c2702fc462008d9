/*
 * Passes a push map on to the wrapped collector only if its Report belongs to the preview being
 * waited for; every other map is dropped without a signal.
 */
package app.waiting

import app.navigation.Router
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.common.push.Report

class GenerationReportFilter(
    private val upstream: FlowCollector<Map<String, Any>>,
    private val helper: WaitingReportProducersHelper
) : FlowCollector<Map<String, Any>> {

    override suspend fun emit(value: Map<String, Any>) {
        val report = value[Router.PUSH_RECEIVED_DATA_KEY] as? Report
        if (report?.previewId == helper.waitingDetails.previewId) {
            upstream.emit(value)
        }
    }
}
