/*
 * Flow-side filter that re-emits only the upstream push maps whose Payment entry carries the
 * awaited previewId, reading the helper's current details for each item.
 */
package app.waiting

import app.navigation.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.common.push.Payment

class PaymentPushFilterFlow(
    private val upstream: Flow<Map<String, Any>>,
    private val helper: WaitingReportProducersHelper
) : Flow<Map<String, Any>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Any>>) {
        upstream.collect {
            // The safe cast makes a missing or non-Payment entry compare as null.
            if ((it[Router.PUSH_RECEIVED_DATA_KEY] as? Payment)?.previewId == helper.waitingDetails.previewId) {
                collector.emit(it)
            }
        }
    }
}
