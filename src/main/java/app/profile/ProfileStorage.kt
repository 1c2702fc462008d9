/*
 * Storage contract for the profile: Rx and Flow streams of the stored profile, plus suspend writes
 * and a Completable action.
 */
package app.profile

import app.model.profile.Profile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

interface ProfileStorage {
    val profileRx: Flowable<Profile>

    suspend fun saveProfile()

    suspend fun fetchProfile(profileId: String)

    suspend fun storeProfile(profile: Profile, remember: Boolean)

    val profileFlow: Flow<Profile>

    fun observeProfile(): Completable
}
