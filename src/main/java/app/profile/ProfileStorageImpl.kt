/*
 * Backs ProfileStorage with the database's profile DAO: reads come as an Rx Flowable or a Flow,
 * and writes overwrite, delete or insert profiles. storeProfile marks a profile signed in only
 * when it is registered and the caller asks to remember it.
 */
package app.profile

import app.model.profile.Profile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.dalvenix.data.db.DalvenixDB
import ru.dalvenix.data.db.model.profile.ProfileStatus

class ProfileStorageImpl @Inject constructor(dalvenixDB: DalvenixDB) : ProfileStorage {

    val storage = dalvenixDB.profileDao()

    override val profileRx: Flowable<Profile>
        get() = storage.getProfileRx()

    /**
     * Overwrites the stored profile with a blank ABSOLUTE_NEW one, clearing email, name, type and
     * the user id.
     */
    override suspend fun saveProfile() {
        storage.updateProfile(
            Profile(
                email = null,
                name = null,
                type = null,
                status = ProfileStatus.ABSOLUTE_NEW,
                subscribe = false,
                userId = null
            )
        )
    }

    override suspend fun fetchProfile(profileId: String) {
        // Deletes the stored profile whose id is profileId.
        storage.deleteProfile(profileId)
    }

    override suspend fun storeProfile(profile: Profile, remember: Boolean) {
        // Any other profile is inserted unchanged, so an isAuth that is already true stays true.
        if (remember && profile.status == ProfileStatus.REGISTERED) {
            storage.insertProfile(profile.copy(isAuth = remember))
        } else {
            storage.insertProfile(profile)
        }

    }

    /** While none is stored, a blank ABSOLUTE_NEW profile: nobody is signed in. */
    override val profileFlow: Flow<Profile>
        get() = storage.getProfileFlow().map { it ?: Profile(status = ProfileStatus.ABSOLUTE_NEW) }

    override fun observeProfile(): Completable {
        // Completable.fromAction defers the work, so ObserveProfileAction runs only once the
        // Completable is subscribed.
        return Completable.fromAction(ObserveProfileAction(this))
    }
}
