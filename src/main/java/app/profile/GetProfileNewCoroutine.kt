/*
 * Returns the cached profile unless a signed-in user's refresh is forced; then it fetches profile
 * and pocket, stores the merged result if it changed, and falls back to the cache if either call
 * fails.
 */
package app.profile

import app.model.profile.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.dalvenix.network.data.TypedResult

internal suspend fun ProfileRepositoryImpl.getProfileNewCoroutine(
    cachedProfile: Profile,
    alwaysFetchPocket: Boolean
): Flow<Profile> {
    if (!alwaysFetchPocket || !cachedProfile.isAuth) return flowOf(cachedProfile)

    val profileResult = networkClient.getProfile()
    val reportResult = networkClient.loadPocket()
    if (profileResult is TypedResult.Success && reportResult is TypedResult.Success) {
        // An empty pocket list gives a null pocket.
        val p = reportResult.data.getOrNull(0)?.let(pocketNetMapper::convert)
        val profile = profileNetMapper.convert(profileResult.data).copy(isAuth = true, pocket = p)

        if (profile != cachedProfile)
            dbStorage.storeProfile(profile, profile.isAuth)

        return flowOf(profile)
    }

    return flowOf(cachedProfile)
}
