package ru.dalvenix.analytics.interactor

/**
 * The screen a report was opened from, as analytics reports it.
 */
enum class FromSource(val value: String) {
    REPORTS("reports"),
    DASHBOARD("dashboard"),
    PREVIEW_ALREADY_BOUGHT("preview_already_bought"),
}
