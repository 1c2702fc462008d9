/*
 * Wraps a profile in an Observable that emits it once and completes.
 */
package app.profile

import app.model.profile.Profile
import io.reactivex.rxjava3.core.Observable

class ProfileRxFactoryLambda : (Profile) -> Observable<Profile> {
    override fun invoke(profile: Profile): Observable<Profile> {
        return Observable.just(profile)
    }

}
