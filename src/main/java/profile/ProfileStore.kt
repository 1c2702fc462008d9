package profile

import app.model.profile.ProfileState
import profile.mvi.impl.ProfileActionMapper
import profile.mvi.impl.ProfileStoreConfigurator
import profile.mvi.impl.ProfileStoreImpl

/**
 * Builds the profile store from the screen's parts: the bootstrap from [dataSource], the reducer
 * from [reportParams], the actor from [dependencies]. It starts once a ProfileViewModel wraps it.
 */
internal fun ProfileStore(
    dataSource: ProfileDataSource,
    reportParams: ProfileParams,
    dependencies: ProfileDependencies,
): ProfileStoreImpl = ProfileStoreImpl(
    name = "ProfileStore",
    initialState = ProfileState(),
    configure = ProfileStoreConfigurator(
        bootstrap = dataSource.get(),
        actor = ProfileActionMapper(),
        profileActor = dependencies.get(),
        navigation = reportParams.get(),
    ),
)
