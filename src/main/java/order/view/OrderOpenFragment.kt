/*
 * Hosts the order form screen: it builds the screen's store graph from the order component,
 * exposes the resulting view model, renders each emitted state into an OrderView list and reacts
 * to one-time messages. onFragmentCreated must assign viewModelProvider before viewModel is first
 * read, because the viewModels factory calls viewModelProvider.get() on first access. State
 * updates are posted to the RecyclerView, while toasts and scrolls are handled directly. onStart
 * asks the store to check login each time the screen starts.
 */
package order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.logging.LogFacade
import app.order.OrderActorFactory
import app.order.OrderStoreFactory
import app.order.OrderFormReducerFactory
import app.order.OrderBootstrapFactory
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import component.OrderComponent
import component.PreviewAnalyticsProvider
import component.RouteFormatterProvider
import component.DeepLinkBuilderProvider
import component.ProfileSourceProvider
import app.di.findComponent
import app.di.findComponentProvider
import dagger.internal.InstanceFactory
import factory.LoginFlowRouteFactoryProvider
import javax.inject.Inject
import presentation.OrderViewModel
import preview.OrderInfo
import dalvenix.storage.ServiceSwitchProvider
import report.AutoRepositoryProvider
import report.RouterProvider
import report.BrowserRouteFactoryProvider
import app.orderform.OrderFormUiEvent
import app.orderform.OrderFormMessage as OrderOneTimeEvent
import ru.dalvenix.R
import tasks.UpdateItemsTask

internal class OrderOpenFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: ServiceSwitchProvider<OrderViewModel>
    /**
     * The view model is created on first access by a factory that reads viewModelProvider, so
     * reading viewModel before onFragmentCreated has set that field throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: OrderViewModel by viewModels { ViewModelFactory { viewModelProvider.get() } }
    /**
     * The "params" argument is read once, on first use; if the arguments or the parcelable are
     * missing, first use throws IllegalStateException rather than construction failing.
     */
    private val params by lazy {
        arguments?.getParcelable<OrderInfo>("params")
            ?: error("OrderOpenParams should be passed")
    }
    /**
     * Assigned in onCreateView after the collector is registered; the state and message callbacks
     * read it, so they rely on it being set before they first run.
     */
    private lateinit var orderView: OrderView

    override fun getLayoutId(): Int = R.layout.fragment_order_open

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Each state is applied by posting an UpdateItemsTask, so the list changes on a later
        // main-thread pass instead of inside the collector.
        viewModel.collectIn(viewLifecycleOwner, Lifecycle.State.STARTED, ::handleEvent) { state ->
            val updateTask = UpdateItemsTask(1, orderView, state)
            orderView.recyclerView.post(updateTask)
            // itemCount is read before the posted task runs, so the cache size follows the list as
            // it was before this state.
            orderView.recyclerView.setItemViewCacheSize(orderView.adapter.itemCount)
        }
        orderView = OrderView(view, viewModel)
        return view
    }

    /**
     * Handles one-time messages; any message other than a toast or a scroll falls through to the
     * else branch and is ignored.
     */
    private fun handleEvent(message: OrderOneTimeEvent) {
        val view = orderView
        when (message) {
            is OrderOneTimeEvent.ShowToast -> {
                val context = view.context
                // The message text is resolved against the view's context at display time rather
                // than carried as a plain string.
                Toast.makeText(context, message.text.resolve(context), Toast.LENGTH_LONG).show()
            }
            is OrderOneTimeEvent.ScrollToIndexMessage -> if (message.index >= 0) {
                // Scroll failures are logged instead of crashing the screen
                try {
                    view.recyclerView.smoothScrollToPosition(message.index)
                } catch (e: Throwable) {
                    LogFacade.logDefault("Error handle $message in ${OrderView::class.simpleName}.", e)
                }
            }
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from other screens, so the login check repeats
        // each time the fragment reaches STARTED.
        viewModel.dispatch(OrderFormUiEvent.CheckLoginIfNeed)
    }

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        val orderComponent = findComponentProvider().findComponent(OrderComponent::class.java)
        val orderParams = params
        // The lambda reads viewModel only when invoked, so creating it here does not build the
        // view model; it is handed to the reducer factory so events can be fed back through
        // dispatch.
        val eventConsumer: (OrderFormUiEvent) -> Unit = { action ->
            viewModel.dispatch(action)
        }

        // Builds the provider graph of this screen from the order component
        val paramsFactory = InstanceFactory.create(orderParams)
        val autoRepositoryProvider = AutoRepositoryProvider(orderComponent, 1)
        val profileSourceProvider = ProfileSourceProvider(orderComponent, 0)
        val previewAnalyticsProvider = PreviewAnalyticsProvider(orderComponent, 0)
        // paramsFactory, autoRepositoryProvider, profileSourceProvider and previewAnalyticsProvider are
        // the same instances the actor factory below receives.
        val bootstrapFactory = OrderBootstrapFactory(paramsFactory, autoRepositoryProvider, profileSourceProvider, previewAnalyticsProvider)
        val routerProvider = RouterProvider(orderComponent, 1)
        val browserRouteFactoryProvider = BrowserRouteFactoryProvider(orderComponent, 1)
        val deepLinkBuilderProvider = DeepLinkBuilderProvider(orderComponent, 0)
        val routeFormatterProvider = RouteFormatterProvider(orderComponent, 0)
        val loginFlowRouteFactoryProvider = LoginFlowRouteFactoryProvider(orderComponent, 1)
        val actorFactory = OrderActorFactory(
            paramsFactory,
            autoRepositoryProvider,
            routerProvider,
            browserRouteFactoryProvider,
            deepLinkBuilderProvider,
            routeFormatterProvider,
            profileSourceProvider,
            previewAnalyticsProvider,
            loginFlowRouteFactoryProvider
        )
        val eventConsumerFactory = InstanceFactory.create(eventConsumer)
        val reducerFactory = OrderFormReducerFactory(eventConsumerFactory)
        val screenProviderSwitch = OrderStoreFactory(
            bootstrapFactory,
            actorFactory,
            reducerFactory,
        )
        // Sets the field the viewModels factory reads; the graph above becomes a view model only
        // when viewModel is first accessed.
        viewModelProvider = ServiceSwitchProvider(screenProviderSwitch, 1)
    }
}
