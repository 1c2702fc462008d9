package app.waiting.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import analytics.AnalyticsData
import app.di.findDependenciesHolder
import app.di.getDependencies
import app.mvi.StoreBinder
import app.payment.state.ToastEffect
import app.reports.data.ReportCacheProvider
import app.reports.data.ReportGatewayProvider
import app.reports.data.ReportStateProvider
import app.reports.di.ReportApiProvider
import app.reports.di.ReportConverterProvider
import app.reports.di.ReportStorageProvider
import app.store.MviStoreProvider
import app.ui.base.ToastFragment
import app.viewmodel.ViewModelFactory
import app.viewmodel.factory.LazyViewModelFactory
import app.waiting.di.WaitingComponent
import app.waiting.executor.WaitingExecutorProvider
import app.waiting.interactor.WaitingInteractorProvider
import app.waiting.model.WaitingDetails
import app.waiting.router.WaitingRouter
import dagger.internal.InstanceFactory
import javax.inject.Inject

class WaitingReportFragment : ToastFragment() {

    @Inject
    lateinit var viewModelProvider: ViewModelFactory

    /**
     * Created on first access. By then viewModelProvider must be assigned, or the lateinit read
     * throws.
     */
    private val viewModel: WaitingReportViewModel by viewModels {
        LazyViewModelFactory { viewModelProvider.get() as WaitingReportViewModel }
    }

    /**
     * Built once. A missing key is not caught, because Bundle.getLong gives 0 and getBoolean gives
     * false. The exceptions fire only when arguments itself is null.
     */
    private val screenArgs: WaitingDetails by lazy {
        val previewId = arguments?.getLong("preview_id")
            ?: throw IllegalStateException("previewId:Long! should be passed")
        val paymentIsDone = arguments?.getBoolean("payment_is_done")
            ?: throw IllegalStateException("paymentIsDone: Boolean should be passed")
        // analyticsData is optional and may be null.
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

        // Effects go to handleEvent. The last argument receives PaymentState and does nothing with
        // it.
        StoreBinder.bind(this@WaitingReportFragment, viewModel, ::handleEvent, IgnoreEventAction)
    }

    private fun handleEvent(event: ToastEffect) {
        // Any other ToastEffect is ignored.
        if (event is ToastEffect.ShowToast) {
            showToast(event.message)
        }
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Throws ClassCastException if the found dependencies are not a WaitingComponent.
        val component = getDependencies(findDependenciesHolder(this), Any::class.java) as WaitingComponent
        val args = screenArgs

        // Wires the view model provider graph by hand from the component's dependencies
        val apiProvider = ReportApiProvider(component, 2)
        // A single instance factory, so the interactor, executor and router all share the same
        // WaitingDetails.
        val argsFactory = InstanceFactory.create(args)
        val gatewayProvider = ReportGatewayProvider(component, 3)
        val cacheProvider = ReportCacheProvider(component, 3)
        val stateProvider = ReportStateProvider(component, 3)
        val storageProvider = ReportStorageProvider(component, 2)
        val interactorProvider = WaitingInteractorProvider(
            apiProvider,
            argsFactory,
            gatewayProvider,
            cacheProvider,
            stateProvider,
            storageProvider,
            1
        )
        val converterProvider = ReportConverterProvider(component, 2)
        // apiProvider, argsFactory, interactorProvider and converterProvider are shared between
        // the executor and the router.
        val executorProvider = WaitingExecutorProvider(apiProvider, argsFactory, interactorProvider, converterProvider)
        val router = WaitingRouter(interactorProvider, argsFactory, converterProvider, 1)
        val storeProvider = MviStoreProvider(executorProvider, router, 1)
        // Replaces the injected factory. It must run before viewModel is first read.
        viewModelProvider = ViewModelFactory(storeProvider, 1)
    }
}
