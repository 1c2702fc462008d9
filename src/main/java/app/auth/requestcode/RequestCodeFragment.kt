/*
 * Shows the request-code screen as a Compose view backed by an MVI view model. onFragmentReady
 * builds a Provider that puts StandaloneComponent, effects and reducer into a RequestCodeActor and
 * then a RequestCodeStore, wrapped by RequestCodeViewModel. The viewModels delegate calls that
 * provider only on first access. The view draws RequestOtpScreen from the collected state and
 * sends user actions to viewModel.onEvent. One-time events come back through bind to handleEvent.
 * viewModel must not be read before onFragmentReady has set viewModelProvider, or the lateinit
 * read throws.
 */
package app.auth.requestcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.auth.RequestCodeOneTimeEvent
import app.auth.RequestCodeState
import app.auth.requestcode.di.RequestCodeDependencies
import app.auth.requestcode.presentation.RequestCodeActor
import app.auth.requestcode.presentation.RequestCodeEffects
import app.auth.requestcode.presentation.RequestCodeReducer
import app.auth.requestcode.presentation.RequestCodeStore
import app.auth.requestcode.presentation.RequestCodeViewModel
import app.auth.requestcode.presentation.StandaloneComponent
import app.graphics.ViewUtils
import app.login.LoginFlowRouteFactory
import app.login.OtpRouteFormatter
import app.login.PasswordRouteFormatter
import app.mvi.bind
import app.ui.base.ToastFragment
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

internal class RequestCodeFragment : ToastFragment() {

    /**
     * onFragmentReady overwrites this with a provider built locally. Reading it before any
     * assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProvider: Provider<RequestCodeViewModel>

    /**
     * The factory calls the provider only when the owner's ViewModelStore holds no instance yet,
     * so a store is built once and survives configuration changes.
     */
    private val viewModel: RequestCodeViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    /**
     * Required argument. A missing bundle or key throws IllegalStateException on the first read,
     * which happens in onFragmentReady.
     */
    private val fromPage: String by lazy {
        arguments?.getString(LoginFlowRouteFactory.FROM_PAGE)
            ?: throw IllegalStateException("parameter fromPage could be passed")
    }

    /**
     * Optional argument. Absent or non-numeric text such as "abc" becomes null through
     * toLongOrNull, while "42" gives 42L.
     */
    private val previewId: Long? by lazy {
        arguments?.getString(LoginFlowRouteFactory.PREVIEW_ID)?.toLongOrNull()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen each time the view model's state emits.
                RequestOtpScreen(viewModel.state.collectAsState().value, viewModel::onEvent)
            }
            // Sends the view model's one-time events to handleEvent, with this fragment as owner.
            // The last lambda argument is empty.
            bind(
                this@RequestCodeFragment,
                viewModel,
                this@RequestCodeFragment::handleEvent
            ) {}
        }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Finds the RequestCodeDependencies component through the fragment's component provider.
        val dependencies = ViewUtils.findComponent(
            ViewUtils.findComponentProvider(this),
            RequestCodeDependencies::class.java
        )
        val requestCodeAnalyticsData = RequestCodeAnalyticsData(fromPage, previewId)

        // Each call builds a new actor, store and view model. They all share the one analytics
        // data instance captured above.
        viewModelProvider = Provider {
            val actor = StandaloneComponent(
                dependencies.router(),
                dependencies.browserRouteFactory(),
                OtpRouteFormatter(),
                PasswordRouteFormatter(),
                dependencies.profileSource(),
                requestCodeAnalyticsData,
                dependencies.analyticsInteractor()
            )
            // Each store starts from RequestCodeState.DEFAULT.
            val store = RequestCodeStore(
                "DalvenixStandaloneRequestCode",
                RequestCodeState.DEFAULT,
                RequestCodeActor(actor, RequestCodeEffects(), RequestCodeReducer())
            )
            RequestCodeViewModel(store)
        }
    }

    /**
     * Only ShowToast events are handled. Every other RequestCodeOneTimeEvent is ignored.
     */
    private fun handleEvent(event: RequestCodeOneTimeEvent) {
        if (event is RequestCodeOneTimeEvent.ShowToast) {
            showToast(event.message)
        }
    }
}
