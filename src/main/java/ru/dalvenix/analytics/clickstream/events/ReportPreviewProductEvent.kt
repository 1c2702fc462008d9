/*
 * Records a tap on a product in the report preview as a click-stream event on REPORT_PREVIEW with
 * priority 0. The search key and type, preview id, product slug, VIN, and the optional iid and
 * plate number go into one normalized map. A ClickStreamDalvenixEvent holds that map, and the
 * getters only forward it.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent
import app.collections.normalize

/**
 * Событие click-stream при нажатии на товар
 */
class ReportPreviewProductEvent(
    searchKey: String,
    searchType: Int,
    previewId: Long,
    iid: Long?,
    vin: String,
    productSlug: String,
    plateNumber: String?
) : ClickStreamEvent {

    private val event: ClickStreamDalvenixEvent

    private companion object {
        private const val PARAM_SEARCH_KEY = "dalvenix_search_key"
        private const val PARAM_SEARCH_TYPE = "dalvenix_search_type"
        private const val PARAM_PREVIEW_ID = "dalvenix_preview_id"
        /**
         * Unlike iid, vin and plate_number, this key carries the dalvenix_ prefix.
         */
        private const val PARAM_PRODUCT_SLUG = "dalvenix_product_slug"
        private const val PARAM_IID = "iid"
        private const val PARAM_VIN = "vin"
        private const val PARAM_PLATE_NUMBER = "plate_number"
    }

    init {
        // The search, preview, iid, VIN and plate keys use the same strings as in
        // OrderDetalizationEvent. Only the product slug is added.
        val params = mapOf(
            Pair(PARAM_SEARCH_KEY, searchKey),
            Pair(PARAM_SEARCH_TYPE, searchType),
            Pair(PARAM_PREVIEW_ID, previewId),
            Pair(PARAM_PRODUCT_SLUG, productSlug),
            Pair(PARAM_IID, iid),
            Pair(PARAM_VIN, vin),
            Pair(PARAM_PLATE_NUMBER, plateNumber)
        ).normalize()
        event = ClickStreamDalvenixEvent(
            blmId = 4829,
            priority = 0,
            screen = ClickStreamDalvenixEvent.Screen.REPORT_PREVIEW,
            params = params
        )
    }

    override fun getEventId(): Int = event.eventId

    override fun getEventType(): Int = event.eventType

    override fun getParams(): Map<String, Any> = event.params

}
