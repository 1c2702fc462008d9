package app.auth.requestcode.di

import app.browser.BrowserRouteFactory
import onboarding.OnboardingComponent

/** What the code request screen needs from the app graph. */
interface RequestCodeDependencies : OnboardingComponent {
    fun browserRouteFactory(): BrowserRouteFactory
}
