package app.data

import app.model.profile.Profile
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

/**
 * The profile DAO. The table holds at most the one profile of the app's user.
 */
interface ProfileRepository {
    /** Emits the stored profile on subscription and after each change; nothing while there is none. */
    fun getProfileRx(): Flowable<Profile>
    /**
     * Emits null while no profile is stored, so collectors must handle a missing profile.
     */
    fun getProfileFlow(): Flow<Profile?>
    suspend fun deleteProfile(id: String)
    suspend fun insertProfile(profile: Profile)
    fun saveProfile(profile: Profile)
    /** Rewrites the row with the profile's id; a profile not stored changes nothing. */
    suspend fun updateProfile(profile: Profile)
}
