package onboarding

import app.analytics.AnalyticsInteractor
import app.navigation.Router
import app.profile.ProfileSource

/** What the one-time code screen needs from the app graph. */
interface OnboardingComponent {
    fun profileSource(): ProfileSource

    fun router(): Router

    fun analyticsInteractor(): AnalyticsInteractor
}
