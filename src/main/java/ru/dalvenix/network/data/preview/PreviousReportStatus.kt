/*
 * Maps raw previous-report status strings to known states.
 */
package ru.dalvenix.network.data.preview

enum class PreviousReportStatus(
    val value: String,
) {
    PROCESSING("processing"),
    SUCCESS("success"),
    NEW("new"),
    UNSUPPORTED("");

    companion object {
        /**
         * Any string matching no entry's value yields UNSUPPORTED instead of throwing.
         */
        fun fromString(value: String): PreviousReportStatus =
            PreviousReportStatus.entries.firstOrNull { it.value == value }
                ?: UNSUPPORTED
    }
}
