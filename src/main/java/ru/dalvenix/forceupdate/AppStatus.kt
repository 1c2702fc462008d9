package ru.dalvenix.forceupdate

/**
 * The app-version check's verdict, from the status string the server sends.
 */
enum class AppStatus(val value: String) {
    NO_UPDATE("no_update"),
    UPDATE_AVAILABLE("update_available"),
    UPDATE_REQUIRED("update_required"),
    NOT_SUPPORTED("not_supported");

    companion object {
        /** An unknown status asks for nothing. */
        fun from(status: String?): AppStatus = entries.find { it.value == status } ?: NO_UPDATE
    }
}
