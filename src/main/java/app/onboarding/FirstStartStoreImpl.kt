/*
 * Keeps the first-start flag in PreferenceStore under one key: an unset key reads as true, and
 * marking done writes false.
 */
package app.onboarding

import app.preferences.PreferenceStore
import javax.inject.Inject

class FirstStartStoreImpl @Inject constructor(
    private val prefs: PreferenceStore
) : FirstStartStore {
    override fun isFirstStart(): Boolean = prefs.getValue(true, "IS_FIRST_START_KEY") as Boolean
    override fun markFirstStartDone() = prefs.putValue(false, "IS_FIRST_START_KEY")
}
