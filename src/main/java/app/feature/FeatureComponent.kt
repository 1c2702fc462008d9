package app.feature

import app.di.Holder
import app.format.UrlFormatter
import app.profile.ProfileSource
import app.router.Router
import app.settings.Settings2

/**
 * Exposes the router, profile source, URL formatter and settings together as one Holder.
 */
interface FeatureComponent :
    Holder {
    val router: Router
    val profileSource: ProfileSource
    val urlFormatter: UrlFormatter
    val settings: Settings2
}
