package app.analytics2

import app.errors.ErrorTracker
import ru.dalvenix.analytics.interactor.preview.PreviewSearchType

/**
 * Also an ErrorTracker, so one object receives both preview events and errors.
 */
interface PreviewAnalytics : ErrorTracker {
    fun trackOpen(key: String, price: Long?)
    fun trackClose()
    fun trackSearch(
        key: String,
        searchType: PreviewSearchType,
        timestamp: Long,
        price: Long?,
        source: String,
        category: String
    )
    fun trackCancel()
    /**
     * isFilterChange tells a selection caused by changing a filter apart from a direct pick.
     */
    fun trackSelect(key: String, plate: String, isFilterChange: Boolean)
    fun trackRetry()
    fun trackDismiss()
}
