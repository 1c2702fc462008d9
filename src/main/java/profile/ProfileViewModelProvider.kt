package profile

import javax.inject.Provider
import profile.mvi.impl.ProfileStoreImpl

/**
 * Makes the profile view model over [store] when the fragment's view model store has none yet.
 */
internal class ProfileViewModelProvider(
    private val store: ProfileStoreImpl,
) : Provider<ProfileViewModel> {
    override fun get(): ProfileViewModel = ProfileViewModel(store)
}
