package Ya

import app.waiting.GenerationReportFilter
import app.waiting.WaitingReportProducersHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The router results that carry a report push for the preview the helper waits for.
 */
class ReportPushFilterFlow(
    private val upstream: Flow<Map<String, Any>>,
    private val helper: WaitingReportProducersHelper,
) : Flow<Map<String, Any>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Any>>) {
        upstream.collect(GenerationReportFilter(collector, helper))
    }
}
