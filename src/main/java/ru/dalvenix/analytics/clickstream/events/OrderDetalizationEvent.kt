/*
 * Logs that the order detail screen was shown, as a click-stream event on ORDER_DETALIZATION with
 * priority 1. The search key and type, preview id, VIN, and the optional iid and plate number
 * become a normalized parameter map. That map sits inside a ClickStreamDalvenixEvent, which the
 * getters forward.
 */
package ru.dalvenix.analytics.clickstream.events

import app.analytics.ClickStreamEvent
import app.collections.normalize

/**
 * Событие показа экрана детализации заказа
 */
class OrderDetalizationEvent(
    searchKey: String,
    searchType: Int,
    previewId: Long,
    iid: Long?,
    vin: String,
    plateNumber: String?
) : ClickStreamEvent {

    private val event: ClickStreamDalvenixEvent

    private companion object {
        private const val PARAM_SEARCH_KEY = "dalvenix_search_key"
        private const val PARAM_SEARCH_TYPE = "dalvenix_search_type"
        private const val PARAM_PREVIEW_ID = "dalvenix_preview_id"
        private const val PARAM_IID = "iid"
        private const val PARAM_VIN = "vin"
        private const val PARAM_PLATE_NUMBER = "plate_number"
    }

    init {
        // searchType goes in as an Int and previewId as a Long. Only iid and plateNumber can be
        // null.
        val params = mapOf(
            Pair(PARAM_SEARCH_KEY, searchKey),
            Pair(PARAM_SEARCH_TYPE, searchType),
            Pair(PARAM_PREVIEW_ID, previewId),
            Pair(PARAM_IID, iid),
            Pair(PARAM_VIN, vin),
            Pair(PARAM_PLATE_NUMBER, plateNumber)
        ).normalize()
        event = ClickStreamDalvenixEvent(
            blmId = 3862,
            priority = 1,
            screen = ClickStreamDalvenixEvent.Screen.ORDER_DETALIZATION,
            params = params
        )
    }

    override fun getEventId(): Int = event.eventId

    override fun getEventType(): Int = event.eventType

    override fun getParams(): Map<String, Any> = event.params

}
