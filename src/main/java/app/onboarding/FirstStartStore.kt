/*
 * Tracks whether the app runs for the first time.
 */
package app.onboarding

interface FirstStartStore {
    fun isFirstStart(): Boolean
    fun markFirstStartDone()
}
