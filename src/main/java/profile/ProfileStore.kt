package profile

import app.model.profile.ProfileState
import profile.mvi.impl.ProfileActionMapper
import profile.mvi.impl.ProfileStoreConfigurator
import profile.mvi.impl.ProfileStoreImpl

/**
 * Builds the profile store from the screen's parts: the bootstrap from [bootstrapProvider], the
 * reducer from [navigationProvider], the actor from [actorProvider]. It starts once a
 * ProfileViewModel wraps it.
 */
internal fun ProfileStore(
    bootstrapProvider: ProfileBootstrapProvider,
    navigationProvider: ProfileNavigationProvider,
    actorProvider: ProfileActorProvider,
): ProfileStoreImpl = ProfileStoreImpl(
    name = "ProfileStore",
    initialState = ProfileState(),
    configure = ProfileStoreConfigurator(
        bootstrap = bootstrapProvider.get(),
        actor = ProfileActionMapper(),
        profileActor = actorProvider.get(),
        navigation = navigationProvider.get(),
    ),
)
