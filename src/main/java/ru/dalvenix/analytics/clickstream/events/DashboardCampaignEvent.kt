/*
 * Records a dashboard campaign visit as a click-stream event. The referrer and five UTM fields go
 * into a parameter map, which passes through normalize and is wrapped in a
 * ClickStreamDalvenixEvent fixed to the DASHBOARD screen with priority 2. The getters only forward
 * that wrapped event's id, type and params.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent
import app.collections.normalize

/**
 * Событие click-stream - кампания на дашборде
 */
class DashboardCampaignEvent(
    ref: String?,
    utmSource: String?,
    utmMedium: String?,
    utmCampaign: String?,
    utmContent: String?,
    utmTerm: String?
) : ClickStreamEvent {

    private val event: ClickStreamDalvenixEvent

    private companion object {
        private const val PARAM_REF = "ref"
        private const val PARAM_UTM_SOURCE = "utm_source"
        private const val PARAM_UTM_MEDIUM = "utm_medium"
        private const val PARAM_UTM_CAMPAIGN = "utm_campaign"
        private const val PARAM_UTM_CONTENT = "utm_content"
        private const val PARAM_UTM_TERM = "utm_term"
        private const val PARAM_IS_PAID = "is_paid"
    }

    init {
        // Any of the six string inputs may be null, while is_paid is always sent as false.
        val params = mapOf(
            Pair(PARAM_REF, ref),
            Pair(PARAM_UTM_SOURCE, utmSource),
            Pair(PARAM_UTM_MEDIUM, utmMedium),
            Pair(PARAM_UTM_CAMPAIGN, utmCampaign),
            Pair(PARAM_UTM_CONTENT, utmContent),
            Pair(PARAM_UTM_TERM, utmTerm),
            Pair(PARAM_IS_PAID, false)
        ).normalize()
        event = ClickStreamDalvenixEvent(
            blmId = 3852,
            screen = ClickStreamDalvenixEvent.Screen.DASHBOARD,
            params = params,
            priority = 2
        )
    }

    override fun getEventId(): Int = event.eventId

    override fun getEventType(): Int = event.eventType

    override fun getParams(): Map<String, Any> = event.params

}
