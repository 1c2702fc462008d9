package Ya

import app.waiting.GenerationReportMapper
import app.waiting.model.ReportResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Report pushes (router results, as ReportPushFilterFlow passes them) turned into ready reports.
 */
class ReportPushResultFlow(
    private val upstream: Flow<Map<String, Any>>,
) : Flow<ReportResult> {
    override suspend fun collect(collector: FlowCollector<ReportResult>) {
        upstream.collect(GenerationReportMapper(collector))
    }
}
