/*
 * Reads the screen arguments into details and builds an MVI store from a bootstrap, an actor, a
 * reducer and a mapper. It renders the store's state as Compose content, sends user input back
 * through dispatch, and shows toasts for the store's events.
 */
package app.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.factories.AuthActor
import app.factories.AuthBootstrap
import app.factories.AuthReducer
import app.factories.AuthStore
import app.factories.InternalToExternalMapper
import app.factories.ReportsPresenter
import app.factories.StoreConfigurator
import app.graphics.ViewUtils
import app.login.LoginFlow
import app.login.LoginFlowRouteFactory
import app.mvi.bind
import app.ui.base.ToastFragment
import app.viewmodel.ViewModelFactory
import auth.mvi.AuthState
import auth.mvi.ToastEvent
import onboarding.OnboardingComponent
import passwordrecovery2.PasswordRecoveryDeepLink

/**
 * Sign-in with a password (LoginScreen), opened from the code request screen with the e-mail
 * typed there; "reset password" leads to the recovery screen.
 */
class LoginWithPasswordFragment : ToastFragment() {

    /**
     * Set in onFragmentReady; the view model factory reads it, so it must be set before viewModel
     * is first used.
     */
    private lateinit var details: LoginWithPasswordDetails

    private lateinit var component: OnboardingComponent

    /**
     * The factory lambda runs only when viewModel is first read, which happens inside onCreateView
     * at the latest. The ViewModel lives in the fragment's ViewModelStore, so after a
     * configuration change it keeps the details it was first built with.
     */
    private val viewModel: ReportsPresenter by viewModels {
        ViewModelFactory {
            val configurator = StoreConfigurator(
                AuthBootstrap(component.profileSource(), component.analyticsInteractor(), details),
                AuthActor(component.router(), PasswordRecoveryDeepLink(), component.profileSource(), component.analyticsInteractor(), details),
                AuthReducer(),
                InternalToExternalMapper(),
            )
            ReportsPresenter(AuthStore("ExampleStandaloneAuth", AuthState.DEFAULT, configurator))
        }
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        component = ViewUtils.findComponent(ViewUtils.findComponentProvider(this), OnboardingComponent::class.java)
        val args = requireArguments()
        // An empty email string becomes null. A missing fromPage throws IllegalStateException. The
        // preview id is parsed from a string: "42" gives 42, while "abc" or a missing value gives
        // null.
        details = LoginWithPasswordDetails(
            email = args.getString(LoginFlow.EMAIL)?.takeIf { it.isNotEmpty() },
            fromPage = args.getString(LoginFlowRouteFactory.FROM_PAGE) ?: error("fromPage value should be passed"),
            previewId = args.getString(LoginFlowRouteFactory.PREVIEW_ID)?.toLongOrNull(),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState subscribes to the store's state flow, so each new state
                // recomposes the screen. The screen sends input back through the dispatch
                // reference.
                LoginScreen.showContent(viewModel.state.collectAsState().value, viewModel::dispatch)
            }
            bind(this@LoginWithPasswordFragment, viewModel, ::handleEvent) {}
        }

    /**
     * ShowToast is the only branch, so the when statement handles every ToastEvent this code
     * defines.
     */
    private fun handleEvent(event: ToastEvent) {
        when (event) {
            is ToastEvent.ShowToast -> showToast(event.message)
        }
    }
}
