package app.order

import app.orderform.OrderFormUiEvent
import features.FeatureFlags

/**
 * The offer link in the payment agreement under the pay button: opens the offer page of the
 * app's server in the browser.
 */
class OrderFormLinkHandler(private val onAction: (OrderFormUiEvent) -> Unit) : () -> Unit {

    override fun invoke() {
        val apiUrl = System.getProperty(FeatureFlags.API_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: FeatureFlags.DEFAULT_API_URL
        onAction(OrderFormUiEvent.OpenLink(apiUrl.trimEnd('/') + "/offer"))
    }
}
