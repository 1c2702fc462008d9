package app.profile

import app.model.profile.Profile

/**
 * Same as ProfileRxMapper, but created per instance.
 */
class ProfileRxFactoryLambda : (Profile) -> A9.j_2<Profile> {
    override fun invoke(profile: Profile): A9.j_2<Profile> {
        return A9.j_2.f(profile)
    }

}
