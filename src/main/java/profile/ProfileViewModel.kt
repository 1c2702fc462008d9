package profile

import app.model.profile.ProfileAction
import app.model.profile.ProfileResult
import app.model.profile.ProfileState
import app.parcel2.MviStore
import app.viewmodel.MviViewModel

/**
 * The profile screen's view model: takes the view's actions and shows the store's state and
 * one-time results.
 */
class ProfileViewModel(store: MviStore<*, *, *, *>) : MviViewModel<ProfileAction, ProfileState, ProfileResult>(store = store)
