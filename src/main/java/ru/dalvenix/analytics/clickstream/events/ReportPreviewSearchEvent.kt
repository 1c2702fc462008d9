/*
 * Logs a search shown on the report preview screen with priority 2. It adds the five UTM fields to
 * the search parameters that the other preview events carry. A normalized map is built once in
 * init and wrapped in a ClickStreamDalvenixEvent, which the getters forward.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent
import app.collections.normalize

class ReportPreviewSearchEvent(
    searchKey: String,
    searchType: Int,
    previewId: Long,
    iid: Long?,
    vin: String,
    plateNumber: String?,
    utmSource: String?,
    utmMedium: String?,
    utmCampaign: String?,
    utmContent: String?,
    utmTerm: String?
) : ClickStreamEvent {

    private val event: ClickStreamDalvenixEvent

    private companion object {
        private const val PARAM_SEARCH_KEY = "dalvenix_search_key"
        private const val PARAM_SEARCH_TYPE = "dalvenix_search_type"
        private const val PARAM_PREVIEW_ID = "dalvenix_preview_id"
        private const val PARAM_IID = "iid"
        private const val PARAM_VIN = "vin"
        private const val PARAM_PLATE_NUMBER = "plate_number"
        /**
         * This flag is not a constructor argument. init derives it from iid.
         */
        private const val PARAM_IS_FROM_AVITO = "is_from_avito"
        private const val PARAM_UTM_SOURCE = "utm_source"
        private const val PARAM_UTM_MEDIUM = "utm_medium"
        private const val PARAM_UTM_CAMPAIGN = "utm_campaign"
        private const val PARAM_UTM_CONTENT = "utm_content"
        private const val PARAM_UTM_TERM = "utm_term"
    }

    init {
        // PARAM_IS_FROM_AVITO is true exactly when iid is present: iid = 42 gives true, and iid =
        // null gives false. Every UTM value and plateNumber may be null.
        val params = mapOf(
            Pair(PARAM_SEARCH_KEY, searchKey),
            Pair(PARAM_SEARCH_TYPE, searchType),
            Pair(PARAM_PREVIEW_ID, previewId),
            Pair(PARAM_IID, iid),
            Pair(PARAM_VIN, vin),
            Pair(PARAM_PLATE_NUMBER, plateNumber),
            Pair(PARAM_UTM_SOURCE, utmSource),
            Pair(PARAM_UTM_MEDIUM, utmMedium),
            Pair(PARAM_UTM_CAMPAIGN, utmCampaign),
            Pair(PARAM_UTM_CONTENT, utmContent),
            Pair(PARAM_UTM_TERM, utmTerm),
            Pair(PARAM_IS_FROM_AVITO, iid != null)
        ).normalize()
        // Priority 2 matches DashboardCampaignEvent, the other event here that carries UTM fields.
        event = ClickStreamDalvenixEvent(
            blmId = 3856,
            priority = 2,
            screen = ClickStreamDalvenixEvent.Screen.REPORT_PREVIEW,
            params = params
        )
    }

    override fun getEventId(): Int = event.eventId

    override fun getEventType(): Int = event.eventType

    override fun getParams(): Map<String, Any> = event.params

}
