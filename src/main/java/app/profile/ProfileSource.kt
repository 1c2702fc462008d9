package app.profile

import app.model.profile.Pocket as Pocket2
import app.model.profile.Profile
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import ru.dalvenix.network.data.TypedResult

/**
 * Only the loading calls return Result; the others return nothing.
 */
interface ProfileSource {
    fun getProfileRx(): Observable<*>

    suspend fun loadProfileByEmail(email: String): Result<Profile>
    suspend fun loadPocket(): Result<List<Pocket2>>
    suspend fun saveProfileLocal(value: String)
    suspend fun sendLoginRequest(email: String)
    suspend fun verifyOtp(email: String, otp: String)
    suspend fun sendLogin2(email: String, otp: String)
    suspend fun initLogin(email: String, password: String)
    suspend fun updateRemoteProfile()
    suspend fun fetchPocket(email: String)

    fun getCachedFlow(emitCached: Boolean): Flow<Profile>

    suspend fun getProfile2(): TypedResult<Profile>

    /** The stored profile; with [forceRefresh] it is read from the server first. */
    fun loadProfile(forceRefresh: Boolean): Flow<Profile>

    /** Reads the profile and its report package from the server into the database. */
    suspend fun refreshProfile()

    /** Keeps the e-mail the user entered for their reports. */
    suspend fun saveEmail(email: String)
}
