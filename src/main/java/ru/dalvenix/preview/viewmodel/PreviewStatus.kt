package ru.dalvenix.preview.viewmodel

/**
 * The status of a searched preview as the server sends it. IN_PROGRESS ("wait") means the server
 * is still gathering it and the search is polled again; WAIT is the same entry.
 */
enum class PreviewStatus(val value: String) {
    IN_PROGRESS("wait"),
    SUCCESS("success"),
    NOT_FOUND("not_found"),
    NOT_PUBLISHED("not_published");

    companion object {
        val WAIT: PreviewStatus get() = IN_PROGRESS

        /** A value the app does not know counts as not found. */
        fun from(value: String?): PreviewStatus = entries.find { it.value == value } ?: NOT_FOUND

        fun fromString(value: String?): PreviewStatus = from(value)
    }
}
