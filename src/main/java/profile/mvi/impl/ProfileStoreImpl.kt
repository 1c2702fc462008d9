/*
 * Fixes the generic MVI store to the profile's action, internal action, state and nullable result
 * types, and passes the name, initial state and configure callback straight through to it.
 */
package profile.mvi.impl

import app.model.profile.ProfileAction
import app.model.profile.ProfileInternalAction
import app.model.profile.ProfileResult
import app.model.profile.ProfileState
import app.parcel2.MviStore

class ProfileStoreImpl(
    name: String,
    initialState: Any,
    configure: (MviStore<ProfileAction, ProfileInternalAction, ProfileState, ProfileResult?>) -> Unit,
) : MviStore<ProfileAction, ProfileInternalAction, ProfileState, ProfileResult?>(name, initialState, configure)
