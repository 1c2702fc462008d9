/*
 * A singleton doing the same: emits the given profile once as an Observable.
 */
package app.profile

import app.model.profile.Profile
import io.reactivex.rxjava3.core.Observable

object ProfileRxMapper : (Profile) -> Observable<Profile> {
    override fun invoke(profile: Profile): Observable<Profile> {
        return Observable.just(profile)
    }

}
