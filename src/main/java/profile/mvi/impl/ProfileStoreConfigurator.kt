/*
 * Wires the profile pieces into an MVI store when invoked with it. It sets the bootstrap, result
 * mapper, actor and navigation on the store and applies info-level log params.
 */
package profile.mvi.impl

import app.model.profile.ProfileAction
import app.model.profile.ProfileInternalAction
import app.model.profile.ProfileResult
import app.model.profile.ProfileState
import app.parcel2.MviStore
import app.solsalix.LogParams

class ProfileStoreConfigurator(
    private val bootstrap: ProfileBootstrap,
    private val actor: ProfileActionMapper,
    private val profileActor: ProfileActor,
    private val navigation: ProfileNavigation,
) : (MviStore<ProfileAction, ProfileInternalAction, ProfileState, ProfileResult?>) -> Unit {
    override fun invoke(store: MviStore<ProfileAction, ProfileInternalAction, ProfileState, ProfileResult?>) {
        with(store) {
            this.bootstrap = this@ProfileStoreConfigurator.bootstrap
            // The field named actor holds the ProfileActionMapper and fills resultMapper, while
            // the store's actor is the ProfileActor.
            this.resultMapper = this@ProfileStoreConfigurator.actor
            this.actor = profileActor
            this.navigation = this@ProfileStoreConfigurator.navigation
            setLogParams(LogParams.INFO_PARAMS)
        }
    }
}
