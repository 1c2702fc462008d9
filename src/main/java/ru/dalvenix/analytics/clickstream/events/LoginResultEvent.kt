/*
 * Reports the outcome of a login attempt as an off-screen click-stream event with priority 0. The
 * constructor builds the parameter map once, normalizes it and wraps it. The three getters then
 * read from that wrapped event, so the values are fixed at construction.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent
import app.collections.normalize

/**
 * Событие click-stream - результат авторизации в приложении
 */
class LoginResultEvent(
    previewId: Long?,
    userId: Long?,
    success: Boolean,
    loginType: String?,
    fromPage: String
) : ClickStreamEvent {

    private val event: ClickStreamDalvenixEvent

    init {
        // Only fromPage and success are non-null. previewId, userId and loginType may be null, and
        // success goes in as a Boolean.
        val params = mapOf(
            Pair(PARAM_PREVIEW_ID, previewId),
            Pair(PARAM_FROM_PAGE, fromPage),
            Pair(PARAM_USER_ID, userId),
            Pair(PARAM_LOGIN_TYPE, loginType),
            Pair(PARAM_SUCCESS, success)
        ).normalize()
        event = ClickStreamDalvenixEvent(
            blmId = 18131,
            priority = 0,
            screen = ClickStreamDalvenixEvent.Screen.OFF_SCREEN,
            params = params
        )
    }

    private companion object {
        private const val PARAM_PREVIEW_ID = "dalvenix_preview_id"
        private const val PARAM_FROM_PAGE = "from_page"
        private const val PARAM_USER_ID = "dalvenix_user_id"
        private const val PARAM_LOGIN_TYPE = "login_type"
        private const val PARAM_SUCCESS = "success"
    }

    override fun getEventId(): Int = event.eventId

    override fun getEventType(): Int = event.eventType

    override fun getParams(): Map<String, Any> = event.params

}
