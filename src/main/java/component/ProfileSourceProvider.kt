package component

import javax.inject.Provider
import app.profile.ProfileSource

/**
 * The profile repository, from the order form's component;
 * [kind] is its index among the order graph's switching factories.
 */
class ProfileSourceProvider(private val component: OrderComponent, private val kind: Int) : Provider<ProfileSource> {
    override fun get(): ProfileSource = component.orderProfileSource()
}
