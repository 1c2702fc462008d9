/*
 * Logs the opening of a report's web version. It uses the same report UUID key and WEB_REPORT
 * screen as WebReportEvent, but a different event id and priority 1. The single-entry map is
 * wrapped once in init, and the getters forward it.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent

/**
 * Событие click-stream при открытии страницы с веб-версией отчета
 */
class WebReportOpenedEvent(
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
            blmId = 5024,
            priority = 1,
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
