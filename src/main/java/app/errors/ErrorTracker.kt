package app.errors

/**
 * Reports errors a screen caught to the analytics trackers.
 */
interface ErrorTracker {
    /** Reports [error], caught in [tag] (the class name of the part that caught it). */
    fun trackError(tag: String, error: Throwable)

    fun track(tag: String, error: Throwable) = trackError(tag, error)

    fun tryToTrackError(error: Throwable) = trackError(error.javaClass.simpleName, error)
}
