package ru.dalvenix.analytics.interactor.preview

/**
 * What a preview was searched by, with the number the click-stream sends for it.
 */
enum class PreviewSearchType(val value: String, val code: Int) {
    VIN("vin", 1),
    REG_NUMBER("regNumber", 2),
    ITEM_ID("itemId", 3),
    FRAME("frame", 4),
    UNKNOWN("", 0);

    companion object {
        /** A value the app does not know is UNKNOWN. */
        fun fromValue(value: String?): PreviewSearchType = entries.find { it.value == value } ?: UNKNOWN
    }
}
