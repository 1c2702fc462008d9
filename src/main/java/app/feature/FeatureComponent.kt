/*
 * Declares what a feature obtains through its Holder: a router, a profile source, a URL formatter,
 * and an AnalyticsInteractor exposed as settings.
 */
package app.feature

import app.holder.Holder
import app.format.UrlFormatter
import app.profile.ProfileSource
import app.navigation.Router
import app.analytics.AnalyticsInteractor

interface FeatureComponent :
    Holder {
    val router: Router
    val profileSource: ProfileSource
    val urlFormatter: UrlFormatter
    val settings: AnalyticsInteractor
}
