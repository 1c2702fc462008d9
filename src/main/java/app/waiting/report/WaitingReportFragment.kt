/*
 * Hosts the waiting report Compose screen and builds its view model by hand. onFragmentReady looks
 * up WaitingComponent, reads the screen arguments, wires providers into a store and then sets
 * viewModelProvider. The lazily created viewModel reads that provider on first access.
 * onCreateView renders the view model state with WaitingReportScreen, forwards user actions to
 * viewModel.accept, and binds the fragment to the store so that ShowToast effects become toasts.
 */
package app.waiting.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import analytics.AnalyticsData
import app.bootstrap.BootstrapProvider
import app.di.findComponent
import app.di.findComponentProvider
import app.mvi.StoreBinder
import app.payment.state.ToastEffect
import app.standalone.StandaloneSwitchProvider
import app.ui.base.ToastFragment
import app.viewmodel.ViewModelFactory
import app.waiting.WaitingReportActorProvider
import app.waiting.WaitingReportStore
import app.waiting.di.WaitingComponent
import app.waiting.interactor.WaitingInteractorProvider
import app.waiting.model.WaitingDetails
import dagger.internal.InstanceFactory
import javax.inject.Inject
import javax.inject.Provider

class WaitingReportFragment : ToastFragment() {

    /**
     * This is assigned in onFragmentReady, and viewModel must not be read before that assignment,
     * or this lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProvider: Provider<WaitingReportViewModel>

    private val viewModel: WaitingReportViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    private val screenArgs: WaitingDetails by lazy {
        // getLong and getBoolean return 0 and false for absent keys, so these throws fire only
        // when the arguments bundle itself is null; a missing analytics_data becomes null.
        val previewId = arguments?.getLong("preview_id")
            ?: throw IllegalStateException("previewId:Long! should be passed")
        val paymentIsDone = arguments?.getBoolean("payment_is_done")
            ?: throw IllegalStateException("paymentIsDone: Boolean should be passed")
        val analyticsData = arguments?.getParcelable<AnalyticsData>("analytics_data")

        WaitingDetails(previewId, paymentIsDone, analyticsData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(
        context = requireContext()
    ).apply {
        setContent {
            val state = viewModel.state.collectAsState()
            WaitingReportScreen(
                state = state.value,
                dispatch = viewModel::accept
            )
        }

        // IgnoreEventAction fills the state callback, since state already reaches the UI through
        // collectAsState above, while effects go to handleEvent.
        StoreBinder.bind(this@WaitingReportFragment, viewModel, ::handleEvent, IgnoreEventAction)
    }

    private fun handleEvent(event: ToastEffect) {
        // Other ToastEffect kinds are ignored.
        if (event is ToastEffect.ShowToast) {
            showToast(event.message)
        }
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Throws MissingDependencyException if no component up the tree is a WaitingComponent.
        val component = findComponent(findComponentProvider(), WaitingComponent::class.java)
        val args = screenArgs

        // Wires the view model provider graph by hand from the component's dependencies
        val apiProvider = InstanceFactory.create(component.router())
        // A single instance factory, so the interactor, actor and bootstrap all share the same
        // WaitingDetails.
        val argsFactory = InstanceFactory.create(args)
        val gatewayProvider = InstanceFactory.create(component.paymentStatusPollingInteractor())
        val cacheProvider = InstanceFactory.create(component.reportGenerationStatusPollingInteractor())
        val stateProvider = InstanceFactory.create(component.reportRouteFactory())
        val storageProvider = InstanceFactory.create(component.analyticsInteractor())
        // The interactor takes all six wrapped dependencies, and the actor and bootstrap below
        // receive this interactor rather than the separate pieces.
        val interactorProvider = WaitingInteractorProvider(
            apiProvider,
            argsFactory,
            gatewayProvider,
            cacheProvider,
            stateProvider,
            storageProvider,
        )
        // apiProvider, argsFactory, interactorProvider and storageProvider (the error tracker)
        // are shared between the actor and the bootstrap.
        val executorProvider = WaitingReportActorProvider(apiProvider, argsFactory, interactorProvider, storageProvider)
        val router = BootstrapProvider(interactorProvider, argsFactory, storageProvider)
        val storeProvider = StandaloneSwitchProvider(executorProvider, router, 1)
        // Each get builds a new view model around the store from storeProvider, and the cast
        // throws if that store is not a WaitingReportStore.
        viewModelProvider = Provider { WaitingReportViewModel(storeProvider.get() as WaitingReportStore) }
    }
}
