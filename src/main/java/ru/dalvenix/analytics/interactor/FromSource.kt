package ru.dalvenix.analytics.interactor

/**
 * The screen a report was opened from, as analytics reports it.
 */
enum class FromSource {
    REPORTS,
    DASHBOARD,
    PREVIEW_ALREADY_BOUGHT,
}
