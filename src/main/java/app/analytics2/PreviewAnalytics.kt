package app.analytics2

import app.errors.ErrorTracker
import ru.dalvenix.analytics.interactor.preview.PreviewSearchType

/**
 * The order form's analytics (opened from a preview). Also an ErrorTracker, so one object
 * receives both the events and errors.
 */
interface PreviewAnalytics : ErrorTracker {
    fun trackOpen(screenName: String, previewId: Long?)
    fun trackClose()
    fun trackSearch(
        key: String,
        searchType: PreviewSearchType,
        previewId: Long,
        itemId: Long?,
        vin: String?,
        regNumber: String?
    )
    fun trackCancel()
    /**
     * An e-mail suggestion was picked: [parameter] the suggestion, [value] what was typed;
     * [mistake] when the suggestion corrects what was typed rather than completing it.
     */
    fun trackSelect(parameter: String, value: String, mistake: Boolean)
    fun trackRetry()
    fun trackDismiss()
    fun trackEmailRequired()
}
