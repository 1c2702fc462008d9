package recoverydeps

import app.analytics.AnalyticsInteractor
import javax.inject.Provider
import onboarding.OnboardingComponent

/** The recovery screen's AnalyticsInteractor, from the app graph. */
class AnalyticsInteractorProvider(private val component: OnboardingComponent) : Provider<AnalyticsInteractor> {
    override fun get(): AnalyticsInteractor = component.analyticsInteractor()
}
