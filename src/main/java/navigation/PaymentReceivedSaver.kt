/*
 * Hands a payment callback's previewId to the activity's router under the payment-received key.
 */
package navigation

import app.navigation.Router
import deeplink.DeepLinkDestination
import deeplink.PaymentCallbackDestination
import ru.dalvenix.navigation.ui.NavigationActivity

class PaymentReceivedSaver(
  private val activity: NavigationActivity,
  private val destination: DeepLinkDestination
) {
  suspend fun save() {
    // Throws ClassCastException for any other kind of DeepLinkDestination.
    val payment = destination as PaymentCallbackDestination
    activity.router.put(Pair(Router.PAYMENT_RECEIVED_DATA_KEY, payment.previewId))
  }
}
