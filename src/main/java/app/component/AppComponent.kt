package app.component

import app.holder.Holder
import app.navigation.Router
import app.profile.ProfileSource
import app.analytics.AnalyticsInteractor

/**
 * Exposes a ProfileSource, a AnalyticsInteractor and a Router on top of Holder.
 */
interface AppComponent : Holder {

    fun getProfileSource(): ProfileSource

    fun getAnalyticsInteractor(): AnalyticsInteractor

    fun getRouter(): Router
}
