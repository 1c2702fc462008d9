package app.profile

import io.reactivex.rxjava3.functions.Action
import kotlinx.coroutines.runBlocking

/**
 * The sign-out's first step for the Rx callers: overwrites the stored profile with a blank one, on
 * the subscribing thread.
 */
class ObserveProfileAction(private val storage: ProfileStorage) : Action {
    override fun run() {
        runBlocking { storage.saveProfile() }
    }
}
