package app.profile

import app.model.profile.Profile

/**
 * Stateless singleton; same body as ProfileRxFactoryLambda.
 */
object ProfileRxMapper : (Profile) -> A9.j_2<Profile> {
    override fun invoke(profile: Profile): A9.j_2<Profile> {
        return A9.j_2.f(profile)
    }

}
