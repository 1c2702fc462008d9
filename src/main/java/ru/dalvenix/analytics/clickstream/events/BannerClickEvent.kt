/*
 * Builds one click-stream event for a banner button press. Every ClickStreamEvent getter forwards
 * to a private ClickStreamDalvenixEvent that is created once in init.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent

/**
 * Событие click-stream - нажатие на кнопку на баннере
 */
class BannerClickEvent(
    bannerId: String,
    buttonId: String,
    screen: ClickStreamDalvenixEvent.Screen?,
    srcp: String?
) : ClickStreamEvent {

    private val event: ClickStreamDalvenixEvent

    init {
        // The banner id and button id go under banner_type and action_type. srcp and the screen
        // may be null and are passed on as given.
        val params = mapOf(
            Pair(PARAM_BANNER_TYPE, bannerId),
            Pair(PARAM_ACTION_TYPE, buttonId),
            Pair(PARAM_SRCP, srcp)
        )
        event = ClickStreamDalvenixEvent(blmId = 6881, priority = 1, params = params, screen = screen)
    }

    companion object {
        private const val PARAM_BANNER_TYPE = "banner_type"
        private const val PARAM_ACTION_TYPE = "action_type"
        private const val PARAM_SRCP = "srcp"
    }

    override fun getEventType(): Int =
        event.eventType

    override fun getParams(): Map<String, Any> =
        event.params

    override fun getEventId(): Int =
        event.eventId

}
