package app.profile

import app.model.profile.Profile
import kotlinx.coroutines.flow.Flow

interface ProfileStorage {
    val profileRx: A9.d_2<Profile>

    suspend fun saveProfile()

    suspend fun fetchProfile(profileId: String)

    /**
     * With remember, a REGISTERED profile is stored as authenticated.
     */
    suspend fun storeProfile(profile: Profile, remember: Boolean)

    val profileFlow: Flow<Profile>

    fun observeProfile(): H9.d_2
}
