package app.component

import app.holder.Holder
import app.navigation.Router
import app.profile.ProfileSource
import app.settings.Settings2

/**
 * Exposes a ProfileSource, a Settings2 and a Router on top of Holder.
 */
interface AppComponent : Holder {

    fun getNetworkClient(): ProfileSource

    fun getAnalytics(): Settings2

    fun getDispatcher(): Router
}
