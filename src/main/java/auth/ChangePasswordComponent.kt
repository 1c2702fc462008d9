package auth

import onboarding.OnboardingComponent

/** What the change-password screen needs from the app graph. */
interface ChangePasswordComponent : OnboardingComponent
