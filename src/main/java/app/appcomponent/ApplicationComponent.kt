package app.appcomponent

import android.app.Application
import app.holder.Holder
import navigation.NavigationIntentFactory
import session.PushIdRegistration

/**
 * What the push messaging service takes from the app graph.
 */
interface ApplicationComponent : Holder {
    fun getAppContext(): Application
    fun getPushIdRegistration(): PushIdRegistration
    fun getNavigationIntentFactory(): NavigationIntentFactory
}
