/*
 * Shows the one-time-code login screen as Compose content driven by OtpLoginViewModel, and turns
 * its text-input events into toasts. The view model is built lazily through a factory that calls
 * viewModelProvider. onFragmentReady assigns that provider with one that creates the view model
 * from the onboarding component and the login details read from the arguments.
 */
package app.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import app.graphics.ViewUtils
import app.login.LoginFlow
import app.login.LoginFlowRouteFactory
import app.mvi.bind
import app.ui.base.ToastFragment
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import onboarding.OnboardingComponent
import otplogin.OtpLoginDependencyFactory
import otplogin.OtpLoginViewModel
import otplogin.contract.LoginAction

class OtpLoginFragment : ToastFragment() {

    /**
     * A missing email argument throws IllegalStateException on first read.
     */
    private val emailArg: String by lazy {
        arguments?.getString(LoginFlow.EMAIL) ?: error(
            "email value should be passwd"
        )
    }

    private val fromPageArg: String by lazy {
        arguments?.getString(LoginFlowRouteFactory.FROM_PAGE) ?: error(
            "fromPage value should be passed"
        )
    }

    /**
     * An absent preview id gives null; a non-numeric string makes toLong throw.
     */
    private val previewIdArg: Long? by lazy {
        arguments?.getString(LoginFlowRouteFactory.PREVIEW_ID)
            ?.let {
                it.toLong()
            }
    }

    /**
     * The factory calls viewModelProvider only when the view model is first created, so the
     * provider must already be assigned by then.
     */
    private val viewModel: OtpLoginViewModel by createViewModelLazy(
        OtpLoginViewModel::class,
        { viewModelStore },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = { ViewModelFactory { viewModelProvider.get() } })

    @Inject
    lateinit var viewModelProvider: Provider<OtpLoginViewModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val content = ComposeView(requireContext())
        content.setContent {
            ScreenStateContent(viewModel)
        }
        bind(this, viewModel, ::handleEvent, NoOpStateConsumer)
        return content
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        val component = ViewUtils.findComponent(
            ViewUtils.findComponentProvider(this), OnboardingComponent::class.java
        )
        val otpLoginDetails =
            OtpLoginDetails(previewIdArg, emailArg, fromPageArg)
        viewModelProvider = Provider { OtpLoginDependencyFactory.create(component, otpLoginDetails) }
    }

    /**
     * Only TextInputEvent actions show a toast; any other action is ignored.
     */
    private fun handleEvent(action: LoginAction) {
        if (action is LoginAction.TextInputEvent) {
            showToast(action.message)
        }
    }
}
