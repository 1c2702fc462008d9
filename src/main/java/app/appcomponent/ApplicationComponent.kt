package app.appcomponent

import android.app.Application
import app.holder.Holder
import navigation.NavigationIntentFactory
import session.PushIdRegistration

/**
 * getNetworkState yields a PushIdRegistration and getLogger a NavigationIntentFactory.
 */
interface ApplicationComponent : Holder {
    fun getAppContext(): Application
    fun getNetworkState(): PushIdRegistration
    fun getLogger(): NavigationIntentFactory
}
