package app.rater

/**
 * Opens the bad-feedback screen after a low rating.
 */
interface FeedbackRouteListener {
    fun onBadFeedbackRoute()
}
