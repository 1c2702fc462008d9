package otplogin

import app.otp.OtpLoginDetails
import loginstate.FormState
import loginstate.LoginMessage
import loginstate.LoginState
import onboarding.OnboardingComponent

/**
 * Builds the code screen's view model: its store starts with the e-mail and a 90 s countdown, and
 * the bootstrap and the actor share one countdown timer.
 */
object OtpLoginDependencyFactory {
    fun create(component: OnboardingComponent, details: OtpLoginDetails): OtpLoginViewModel {
        val timer = RequestNewOtpTimer()
        val bootstrap = OtpLoginBootstrap(timer)
        val actor = OtpLoginActor(component.profileSource(), component.router(), timer, details, component.analyticsInteractor())
        val initialState = LoginState(details.email, FormState(), LoginMessage(false, 90L))
        val store = OtpLoginStore("ExampleStandaloneOtpLogin", initialState) { store ->
            store.bootstrap = bootstrap
            store.processor = actor
            store.reducer = OtpLoginReducer()
            store.resultMapper = OtpLoginEventMapper()
        }
        return OtpLoginViewModel(store)
    }
}
