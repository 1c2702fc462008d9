/*
 * Turns each push map holding a Report into a ReportResult.Success with the same preview id,
 * report id, uuid and web view link, and emits it to the wrapped collector.
 */
package app.waiting

import app.navigation.Router
import app.waiting.model.ReportResult
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.common.push.Report

class GenerationReportMapper(
    private val upstream: FlowCollector<ReportResult.Success>
) : FlowCollector<Map<String, Any>> {

    override suspend fun emit(value: Map<String, Any>) {
        (value[Router.PUSH_RECEIVED_DATA_KEY] as Report).run {
            upstream.emit(
                ReportResult.Success(
                    previewId = this.previewId,
                    reportId = this.reportId,
                    reportUuid = this.reportUuid,
                    webViewLink = this.webViewUrl
                )
            )
        }
    }
}
