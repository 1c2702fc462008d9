package recoverydeps

import app.profile.ProfileSource
import javax.inject.Provider
import onboarding.OnboardingComponent

/** The recovery screen's ProfileSource, from the app graph. */
class ProfileSourceProvider(private val component: OnboardingComponent) : Provider<ProfileSource> {
    override fun get(): ProfileSource = component.profileSource()
}
