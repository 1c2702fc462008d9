/*
 * Maps search type strings to enum values, with UNSUPPORTED as the fallback.
 */
package ru.dalvenix.network.data.preview

enum class SearchType(val type: String) {

    VIN("vin"),
    REG_NUMBER("regNumber"),
    ITEM_ID("itemId"),
    FRAME("frame"),
    UNSUPPORTED("");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "VIN", "regnumber" or null all return
         * UNSUPPORTED.
         */
        fun fromString(value: String?) = when (value) {
            VIN.type -> VIN
            REG_NUMBER.type -> REG_NUMBER
            ITEM_ID.type -> ITEM_ID
            FRAME.type -> FRAME
            else -> UNSUPPORTED
        }
    }
}
