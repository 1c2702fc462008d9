/*
 * Hosts the payment screen: onFragmentCreated builds the view model factory by hand, and the
 * viewModels delegate calls it on first access. onCreateView binds the view model to handleEvent
 * for one-time toast effects and to render for list state, then wraps the root in
 * PaymentSbolScreenView, which sends user input back as PaymentEvent dispatches. onResume and
 * onPause dispatch CheckStatus and CleanStatus, so the status is checked on every return to the
 * foreground. viewModelProvider must be assigned before viewModel is first read, and that first
 * read happens in onCreateView through bind.
 */
package ui.paymentsbol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import deps.AutoRepositoryProvider
import app.payment.screen.PaymentScreenDeps
import deps.RouterProvider
import deps.PaymentStatusPollingInteractorProvider
import app.di.findComponentProvider as dependenciesHolder
import app.di.findComponent as findDependencies
import app.payment2.PaymentSbolActorFactory
import app.payment2.PaymentWrapperFactory
import app.payment2.SbolFeature
import app.payment2.StandalonePaymentFactory
import instance.ValueProvider
import app.mvi.bind
import app.payment.PaymentSbolOpenParams
import poller.SbolBootstrapProvider
import providers.ErrorTrackerProvider
import providers.InteractorProvider
import providers.ReportRouteBuilderProvider
import app.payment.ui.PaymentEvent
import app.payment.ui.ToastEffect as PaymentSbolOneTimeEvent
import app.payment2.SbolReducer
import ru.dalvenix.R
import app.payment.ui.PaymentSbolState
import dalvenix.storage.ServiceSwitchProvider
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class PaymentSbolFragment : BaseFragment() {

    private lateinit var paymentSbolView: PaymentSbolScreenView

    @Inject
    lateinit var viewModelProvider: PaymentWrapperFactory

    /**
     * The factory lambda runs only when the ViewModelStore has no SbolFeature yet, so a retained
     * instance skips viewModelProvider entirely; on a first read with viewModelProvider
     * unassigned, the lateinit access throws.
     */
    private val viewModel: SbolFeature by viewModels { ViewModelFactory { viewModelProvider.get() } }

    private val params: PaymentSbolOpenParams by lazy {
        // If arguments are null or the "params" key is missing, the elvis calls error, which
        // throws IllegalStateException on first access.
        arguments?.getParcelable("params")
            ?: error("PaymentSbolOpenParams should be passed")
    }

    override fun getLayoutId(): Int = R.layout.activity_frag_payment_sbol

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view model's states go to render and its one-time effects go to handleEvent.
        bind(this, viewModel, ::handleEvent, ::render)
        // render reads paymentSbolView.adapter, so this property must be set before any state
        // reaches render.
        this.paymentSbolView = PaymentSbolScreenView(view, viewModel)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the CheckStatus dispatch in onResume, so each pause and resume cycle sends
        // one event of each kind.
        viewModel.dispatch(PaymentEvent.CleanStatus)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(PaymentEvent.CheckStatus)
    }

    override fun onFragmentCreated(state: Bundle?) {
        // Reading the lazy property here fails fast at creation when the arguments lack params.
        val params = this.params
        // Every provider below takes this one PaymentScreenDeps component.
        val paymentFeatureComponent = findDependencies(dependenciesHolder(this), PaymentScreenDeps::class.java)

        // Wires the view model provider by hand from the screen dependencies.
        val switcher = ServiceSwitchProvider<SbolReducer>(
            ValueProvider.of { action: PaymentEvent -> viewModel.dispatch(action) },
            2
        )
        // The switcher's lambda reads viewModel only when an action is dispatched, so building it
        // before viewModelProvider is assigned does not create the view model.
        val autoRepositoryProvider = AutoRepositoryProvider(paymentFeatureComponent, 0)
        val paramsProvider = ValueProvider.of(params)
        val reportRouteBuilderProvider = ReportRouteBuilderProvider(paymentFeatureComponent, 1)
        val routerProvider = RouterProvider(paymentFeatureComponent)
        val pollingInteractorProvider = PaymentStatusPollingInteractorProvider(paymentFeatureComponent)
        val errorTrackerProvider = ErrorTrackerProvider(paymentFeatureComponent, 1)
        val interactorProvider = InteractorProvider(paymentFeatureComponent, 1)
        // The actor factory receives all seven providers; only paramsProvider holds a fixed value,
        // and the rest are built on paymentFeatureComponent.
        val actorFactory = PaymentSbolActorFactory(
            autoRepositoryProvider,
            paramsProvider,
            reportRouteBuilderProvider,
            routerProvider,
            pollingInteractorProvider,
            errorTrackerProvider,
            interactorProvider
        )
        // Shares errorTrackerProvider with actorFactory, so both draw on the same services.
        val sbolBootstrapProvider = SbolBootstrapProvider(errorTrackerProvider, 2)

        // Overwrites the @Inject lateinit field, so the viewModels factory uses this hand-built
        // chain of switcher, actor factory and bootstrap provider.
        viewModelProvider = PaymentWrapperFactory(
            StandalonePaymentFactory(
                switcher,
                actorFactory,
                sbolBootstrapProvider
            )
        )
    }

    private fun handleEvent(effect: PaymentSbolOneTimeEvent) {
        // ShowToast is the only effect handled; its text is resolved against the fragment context
        // before display.
        when (effect) {
            is PaymentSbolOneTimeEvent.ShowToast -> {
                val message = effect.printableText.resolve(requireContext())

                Toast.makeText(
                    paymentSbolView.context,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    private fun render(state: PaymentSbolState) {
        // notifyDataSetChanged rebinds every visible row after each state update.
        paymentSbolView.adapter.apply {
            updateItems(state.items)
            notifyDataSetChanged()
        }
    }
}
