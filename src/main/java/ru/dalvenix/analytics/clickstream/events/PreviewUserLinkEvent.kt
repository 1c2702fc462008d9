/*
 * Links a preview to a user id in the click-stream log. It is an off-screen event with priority 0
 * whose normalized map holds the preview id and an optional user id. The map is built once and
 * read through the forwarding getters.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent
import app.collections.normalize

class PreviewUserLinkEvent(
    previewId: Long,
    userId: Long?
) : ClickStreamEvent {

    private val event: ClickStreamDalvenixEvent

    private companion object {
        private const val PARAM_PREVIEW_ID = "dalvenix_preview_id"
        private const val PARAM_USER_ID = "dalvenix_user_id"
    }

    init {
        val params = mapOf(
            Pair(PARAM_PREVIEW_ID, previewId),
            Pair(PARAM_USER_ID, userId),
        ).normalize()
        event = ClickStreamDalvenixEvent(
            blmId = 18130,
            priority = 0,
            params = params,
            screen = ClickStreamDalvenixEvent.Screen.OFF_SCREEN
        )
    }

    override fun getEventId(): Int = event.eventId

    override fun getEventType(): Int = event.eventType

    override fun getParams(): Map<String, Any> = event.params

}
