package profile

import app.model.profile.ProfileAction
import javax.inject.Provider
import profile.mvi.impl.ProfileNavigation

/**
 * Builds the profile store's reducer, whose list rows send their actions through [sendAction].
 */
class ProfileNavigationProvider(
    private val sendAction: Provider<(ProfileAction) -> Unit>,
) : Provider<ProfileNavigation> {
    override fun get(): ProfileNavigation = ProfileNavigation(sendAction.get())
}
