package remote

import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.profile.ChangeProfile
import ru.dalvenix.network.data.profile.Pocket
import ru.dalvenix.network.data.profile.ProfileNet
import ru.dalvenix.network.generated.api.NetworkApi

/**
 * The profile's calls to the server: the v1/v2 client [api] and the generated v3 client [apiGen].
 * Each call gives the part of the answer the repository works with.
 */
class ProfileNetworkStorage(val api: DalvenixApi, val apiGen: NetworkApi) {

    /** `GET /v1/user`. */
    suspend fun getProfile(): TypedResult<ProfileNet> = api.getProfile().map { it.profile }

    /** `POST /v2/update-user-profile`: the server answers with the changed profile. */
    suspend fun updateProfile(changeProfile: ChangeProfile): TypedResult<ProfileNet> =
        api.changeProfile(changeProfile).map { it.profile }

    /** `GET /v1/user/packages`: the user's prepaid packages. */
    suspend fun fetchPocket(): TypedResult<List<Pocket>> = api.getPocket().map { it.packages }

    private inline fun <T, R> TypedResult<T>.map(transform: (T) -> R): TypedResult<R> = when (this) {
        is TypedResult.Success -> TypedResult.Success(transform(data))
        is TypedResult.Error -> TypedResult.Error(error, cause)
    }
}
