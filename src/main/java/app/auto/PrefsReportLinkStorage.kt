/*
 * Stores the example report link in PreferenceStore under the fixed key EXAMPLE_REPORT_LINK_KEY.
 */
package app.auto

import app.preferences.PreferenceStore
import javax.inject.Inject

class PrefsReportLinkStorage @Inject constructor(
    private val prefs: PreferenceStore
) : ReportLinkStorage {

    override fun saveExampleReportLink(link: String) {
        prefs.putValue(link, "EXAMPLE_REPORT_LINK_KEY")
    }
}
