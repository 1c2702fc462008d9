/*
 * Logs that the web version of a report is shown, on the WEB_REPORT screen with priority 0. The
 * report UUID is the only parameter. The map is built once in init, and the getters forward the
 * wrapped event.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent

/**
 * Событие click-stream при показе страницы с веб-версией отчета
 */
class WebReportEvent(
    uuid: String
) : ClickStreamEvent {

    private companion object {
        private const val PARAM_REPORT_UUID = "dalvenix_report_uuid"
    }

    private val event: ClickStreamDalvenixEvent

    init {
        val params = mapOf(
            Pair(PARAM_REPORT_UUID, uuid)
        )
        event = ClickStreamDalvenixEvent(
            blmId = 5025,
            priority = 0,
            screen = ClickStreamDalvenixEvent.Screen.WEB_REPORT,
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
