/*
 * Hosts the card payment web page. onFragmentCreated builds providers from the enclosing
 * PaymentComponent and ends in a ModuleProvider for the view model. onViewCreated takes the view
 * model from it and hands it, with the params and root view, to PaymentWebViewController.
 * handleEvent turns one-time events into a toast or a success event sent back to the view model.
 * onDestroyView clears the web view before the base class tears the view down.
 */
package app.payment.card

import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.webkit.WebViewClient
import app.graphics.ViewUtils as ComponentUtils
import app.di.ModuleProvider
import app.mvi.observeEvents
import app.network.RouterProvider
import app.payment.data.ReportRouteBuilderProvider
import app.payment.data.ErrorTrackerProvider
import app.payment.data.PaymentStatusPollingInteractorProvider
import app.payment.di.PaymentComponent
import payment.mvi.PaymentStoreProvider
import payment.mvi.PaymentActorProvider
import app.payment.CardPaymentParams
import payment.PaymentViewModel
import payment.mvi.PaymentBootstrapProvider
import dagger.internal.InstanceFactory
import app.ui.base.BaseFragment
import app.view.unsafeLazy as lazyUnsafe
import app.payment3.PaymentEvent as PaymentOneTimeEvent
import app.payment3.ViewEvent
import javax.inject.Inject
import ru.dalvenix.R

internal class PaymentByCardFragment : BaseFragment() {

    /**
     * Resolved on first access. Missing arguments or a missing "params" entry fail with
     * IllegalStateException through error().
     */
    private val params: CardPaymentParams by lazyUnsafe {
        arguments?.getParcelable<CardPaymentParams>("params")
            ?: error("PaymentByCardOpenParams should be passed")
    }
    /**
     * Set in onViewCreated, and so is paymentView; reading either one earlier throws.
     */
    lateinit var viewModel: PaymentViewModel
    lateinit var paymentView: PaymentWebViewController

    @Inject
    lateinit var viewModelProvider: ModuleProvider<PaymentViewModel>

    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        // The PaymentComponent is found through this fragment's nearest component provider, and
        // its dependencies feed every provider built below.
        val parentComponent = ComponentUtils.findComponent(
            ComponentUtils.findComponentProvider(this),
            PaymentComponent::class.java
        )
        val routerProvider = RouterProvider(parentComponent, 2)
        val paramsFactory = InstanceFactory.create(params)
        val reportRouteBuilderProvider = ReportRouteBuilderProvider(parentComponent, 1)
        val errorTrackerProvider = ErrorTrackerProvider(parentComponent, 1)
        // routerProvider and paramsFactory are shared by the actor and the bootstrap providers.
        val actorProvider = PaymentActorProvider(routerProvider, paramsFactory, reportRouteBuilderProvider, errorTrackerProvider)
        val pollingInteractorProvider = PaymentStatusPollingInteractorProvider(parentComponent, 1)
        val bootstrapProvider = PaymentBootstrapProvider(routerProvider, paramsFactory, pollingInteractorProvider, 1)
        val storeProvider = PaymentStoreProvider(actorProvider, bootstrapProvider)

        viewModelProvider = ModuleProvider(storeProvider, 2)
    }

    override fun onViewCreated(view: View) {
        // Yields the view model backed by the store that storeProvider assembles from the actor
        // and bootstrap providers.
        viewModel = viewModelProvider.get()
        paymentView = PaymentWebViewController(params, view, viewModel)

        // One-time events go to handleEvent; the trailing lambda is empty, so that callback does
        // nothing.
        observeEvents(this, viewModel, ::handleEvent) { }
    }

    private fun handleEvent(event: PaymentOneTimeEvent) {
        when (event) {
            is PaymentOneTimeEvent.ShowToast -> {
                // event.text is resolved with the current context at the moment the toast is
                // shown.
                Toast.makeText(
                    requireContext(),
                    event.text.resolve(requireContext()),
                    Toast.LENGTH_LONG
                ).show()
            }

            // PaymentReceived is sent back as OnReceiveSuccessUrl, the same event the web view
            // sends on reaching the success URL. Both paths therefore end in one handling.
            PaymentOneTimeEvent.PaymentReceived -> {
                viewModel.sendEvent(ViewEvent.OnReceiveSuccessUrl)
            }
        }
    }

    override fun onDestroyView() {
        // Swapping in a plain WebViewClient detaches the intercepting client, so urlInterceptor
        // gets no more navigations once the view is gone.
        paymentView.webView.run {
            clearHistory()
            removeAllViews()
            webViewClient = WebViewClient()
        }
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_payment_by_card
}
