/*
 * Logs the page where the user started the flow, together with the preview id. It is an off-screen
 * click-stream event with priority 0, built once in init and forwarded by the getters.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent
import app.collections.normalize

/**
 * Событие, включающее в себя экран, с которого пользователи начали наш флоу
 */
class OffScreenFromPageEvent(
    fromPage: String?,
    previewId: Long?
) : ClickStreamEvent {

    private val event: ClickStreamDalvenixEvent

    private companion object {
        private const val PARAM_PREVIEW_ID = "dalvenix_preview_id"
        private const val PARAM_FROM_PAGE = "from_page"

    }

    init {
        // Both inputs may be null here, and the map is normalized before it is wrapped.
        val params = mapOf(
            Pair(PARAM_PREVIEW_ID, previewId),
            Pair(PARAM_FROM_PAGE, fromPage)
        ).normalize()
        event = ClickStreamDalvenixEvent(
            blmId = 18132,
            priority = 0,
            screen = ClickStreamDalvenixEvent.Screen.OFF_SCREEN,
            params = params
        )
    }

    override fun getEventId(): Int = event.eventId

    override fun getEventType(): Int = event.eventType

    override fun getParams(): Map<String, Any> = event.params

}
