package recoverydeps

import app.navigation.Router
import javax.inject.Provider
import onboarding.OnboardingComponent

/** The recovery screen's Router, from the app graph. */
class RouterProvider(private val component: OnboardingComponent) : Provider<Router> {
    override fun get(): Router = component.router()
}
