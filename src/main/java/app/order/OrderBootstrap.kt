/*
 * Loads the order form when the store starts. It reads the first cached profile and requests the
 * form for the preview, product slug and acu value. It then emits either a show-form effect or a
 * full-screen error followed by a toast. The bootstrapped flag is set only after a result has been
 * emitted, so later collections of produce emit nothing. An exception leaves the flag false, so a
 * new collection tries again. Any exception is tracked, logged and turned into a generic error
 * toast.
 */
package app.order

import app.analytics2.PreviewAnalytics
import app.auto.AutoRepository
import app.logging.LogFacade
import app.text.TextResources.fromString
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.parcel2.MviBootstrap
import app.orderform.OrderFormEffect
import preview.OrderInfo as OrderInfoParcel
import app.profile.ProfileSource
import app.model.profile.isAuthenticated
import ru.dalvenix.R
import ru.dalvenix.network.data.TypedResult
import app.text.MessageText

class OrderBootstrap @Inject constructor(
    private val orderDetails: OrderInfoParcel,
    private val autoRepository: AutoRepository,
    private val profileRepository: ProfileSource,
    private val analyticsInteractor: PreviewAnalytics,
) : MviBootstrap<OrderFormEffect> {

    private var bootstrapped = false
    override fun initialize() {
        //do nothing
    }

    override fun produce(): Flow<OrderFormEffect> = flow {
        if (!bootstrapped) {
            val cachedProfile = profileRepository.getCachedFlow(emitCached = false).first()
            when (val profileCallResult = autoRepository.getOrderForm((orderDetails.previewId), orderDetails.productSlug, orderDetails.acuValue, "")) {
                is TypedResult.Success -> {
                    // Email-required tracking fires only for a user who is not authenticated when
                    // the returned form has a non-null email.
                    if (!cachedProfile.isAuthenticated && profileCallResult.data.email != null) {
                        analyticsInteractor.trackEmailRequired()
                    }
                    emit(OrderFormEffect.ShowOrderForm(profileCallResult.data, cachedProfile))
                }
                is TypedResult.Error -> {
                    // The full-screen error uses the server's message when it has one, else the
                    // fallback title resource. The toast that follows uses the error's printable
                    // message instead.
                    val message = profileCallResult.error.message?.let { fromString(it) }
                        ?: MessageText(R.string.order_create_error_title)
                    emit(OrderFormEffect.ShowFullScreenError(message))
                    emit(OrderFormEffect.ShowToastError(profileCallResult.error.printableErrorMessageOrDefault))
                }
            }

            bootstrapped = true
        }
    }
        .catch { cause ->
            analyticsInteractor.trackError(this@OrderBootstrap::class.java.simpleName, cause)
            LogFacade.logException(cause)
            emit(OrderFormEffect.ShowToastError(MessageText(R.string.order_create_error_text)))
        }
}
