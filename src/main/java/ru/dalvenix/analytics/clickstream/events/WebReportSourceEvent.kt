/*
 * Logs where a web report view was opened from, on the WEB_REPORT screen with priority 2. It
 * carries the report id, the report UUID and the source.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent

/**
 * Событие click-stream открытие просмотра отчета в веб-версии
 */
class WebReportSourceEvent(
    reportId: String?,
    reportUuid: String?,
    fromSource: String
) : ClickStreamEvent {

    private companion object {
        private const val PARAM_REPORT_ID = "dalvenix_report_id"
        private const val PARAM_REPORT_UUID = "dalvenix_report_uuid"
        private const val PARAM_FROM_SOURCE = "from_source"
    }

    private val event: ClickStreamDalvenixEvent

    init {
        // orEmpty turns a null id or UUID into an empty String. So all three keys are always
        // present and always hold String values.
        val params = mapOf(
            Pair(PARAM_REPORT_ID, reportId.orEmpty()),
            Pair(PARAM_REPORT_UUID, reportUuid.orEmpty()),
            Pair(PARAM_FROM_SOURCE, fromSource)
        )
        event = ClickStreamDalvenixEvent(
            blmId = 3870,
            screen = ClickStreamDalvenixEvent.Screen.WEB_REPORT,
            priority = 2,
            params = params
        )
    }

    override fun getEventId(): Int =
        event.eventId

    override fun getEventType(): Int =
        event.eventType

    override fun getParams(): Map<String, Any> =
        event.params

}
