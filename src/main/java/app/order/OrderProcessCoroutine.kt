/*
 * Turns each order-form UI event, together with the current screen state, into router navigation,
 * analytics calls, repository requests and emitted OrderFormEffect values. Everything enters
 * through process, which branches on the event type. Most branches act only in a specific state,
 * OrderFormLoaded or OrderFormLoading for refresh, and otherwise return without effect. The actor
 * supplies every collaborator plus the shared orderDetails carrying preview id, product slug and
 * acu value. Effects go to the receiving FlowCollector in the order written, such as loading on,
 * result, then loading off.
 */
package app.order

import kotlinx.coroutines.flow.first
import app.text.TextResources
import app.text.MessageText
import contest.ContestState
import emailutil.emailDomain
import ru.dalvenix.R
import ui.button.ButtonStyle2.PlainStyle
import com.fenrozo.android.remote.model.TypedResult as ApiResult
import app.model.profile.isAuthenticated
import app.orderform.OrderFormEffect
import app.orderform.OrderFormState
import app.orderform.OrderFormUiEvent
import app.payment.CardPaymentData
import app.payment.CardPaymentParams
import app.payment.PaySbolData
import app.payment.PaymentSbolOpenParams
import kotlinx.coroutines.flow.FlowCollector
import ru.dalvenix.analytics.interactor.order.AnalyticsPaymentType
import ru.dalvenix.analytics.interactor.preview.PreviewSearchType
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.order.PaymentType
import ru.dalvenix.network.generated.api.v_3__init_product_order_by_card.V3InitProductOrderByCardResponse

/**
 * Holds no state of its own; every call works only from the event, the state and the actor passed
 * in.
 */
internal object OrderProcessCoroutine {

    /**
     * An extension on FlowCollector so emit is called directly; it suspends on repository calls
     * and on emit, so all effects of one event are delivered in sequence before it returns.
     */
    suspend fun FlowCollector<OrderFormEffect>.process(action: OrderFormUiEvent, state: OrderFormState, actor: OrderActor) {
        when (action) {
            is OrderFormUiEvent.CloseScreen -> {
                // The callback passed to back is empty, so nothing runs after navigating back.
                actor.router.back { }
            }
            is OrderFormUiEvent.OpenLink -> {
                val browserRoute = actor.browserRouteFactory.create(action.uri)
                actor.router.openUrl(browserRoute)
            }
            is OrderFormUiEvent.OnPaymentButtonClick -> {
                // Payment needs fields, profile, items and data, which are read from
                // OrderFormLoaded, so any other state ignores the click.
                if (state !is OrderFormState.OrderFormLoaded) return@process

                val orderDetails = actor.orderDetails
                val previewInfo = orderDetails?.previewInfo
                // Search analytics fires only when both orderDetails and its previewInfo exist;
                // without them the payment still proceeds.
                if (orderDetails != null && previewInfo != null) {
                    actor.analyticsInteractor.trackSearch(
                        previewInfo.searchParam,
                        PreviewSearchType.fromValue(previewInfo.searchType),
                        orderDetails.previewId,
                        orderDetails.itemId,
                        previewInfo.vin,
                        previewInfo.regNumber,
                    )
                }
                val fields = state.fields
                // Unauthenticated users must give a usable email. If the mapper returns
                // ContestSelected, an error is shown, the list scrolls to the first
                // InputTextContainerItem and payment stops. Any other result saves the email to
                // the profile repository before paying.
                if (!state.profile.isAuthenticated) {
                    when (val contestState = actor.mapper.map(fields.email)) {
                        is ContestState.ContestSelected -> {
                            emit(OrderFormEffect.ShowEmailError(contestState.errorResId))
                            val emailPosition = state.items.indexOfFirst { it is InputTextContainerItem }
                            emit(OrderFormEffect.ScrollToIndex(emailPosition))
                            return@process
                        }
                        else -> {
                            actor.profileRepository.saveEmail(fields.email)
                        }
                    }
                }

                val orderForm = state.data
                // The selected method index is resolved through the order form; a missing entry or
                // null type becomes UNSUPPORTED, which falls through to the generic error toast at
                // the end.
                val paymentType = orderForm.getPaymentTypeResponseByIndex(fields.paymentMethodIndex)?.paymentType
                    ?: PaymentType.UNSUPPORTED

                // SBOL opens a route built from form fields and order details with no network call
                // here, so no loading state is emitted for it.
                if (paymentType == PaymentType.SBOL) {
                    val orderDetails = actor.orderDetails!!
                    val paySbolData = PaySbolData(
                        previewId = orderDetails.previewId,
                        productSlug = orderDetails.productSlug,
                        email = fields.email,
                        promocode = fields.promocode,
                        isAdSubscription = fields.isAdSubscription,
                        isContestAgreementAccepted = fields.isContestAgreementAccepted,
                    )
                    val analyticsData = actor.buildPaymentAnalytics(state, AnalyticsPaymentType.SBOL)
                    val params = PaymentSbolOpenParams(paySbolData, null, analyticsData)
                    val route = actor.paymentSbolRouteFactory.create(params)
                    actor.router.openUrl(route)
                    return@process
                } else if (paymentType == PaymentType.CARD) {
                    // The card flow first asks the repository to init an order, and the button
                    // shows loading while that request runs.
                    emit(OrderFormEffect.SetPaymentButtonLoading(true))
                    val orderDetails = actor.orderDetails!!
                    // A Success holding V3InitProductOrderByCard opens the payment route. A
                    // Success holding the authorization error shows the server message about an
                    // existing package. A Failure shows its error message as a toast. Any other
                    // result emits nothing.
                    when (val orderCard = actor.autoRepository.initPaymentByCard(
                        productSlug = orderForm.productSlug,
                        previewId = orderDetails.previewId,
                        email = fields.email,
                        promocode = fields.promocode,
                        phone = orderDetails.acuValue,
                        isAdSubscription = fields.isAdSubscription,
                        isContestAgreementAccepted = fields.isContestAgreementAccepted,
                    )) {
                        is ApiResult.Success -> {
                            val orderCardResponse = orderCard.data
                            when (orderCardResponse) {
                                is V3InitProductOrderByCardResponse.V3InitProductOrderByCard -> {
                                    // The webview start URL and the success and fail callback URLs
                                    // from the response are carried into the card payment route.
                                    val paymentData = CardPaymentData(
                                        paymentInitUrl = orderCardResponse.webviewUrl,
                                        successSchema = orderCardResponse.successCallbackUrl,
                                        errorSchema = orderCardResponse.failCallbackUrl,
                                        paymentType = ru.dalvenix.common.push.PaymentType.CARD,
                                        previewId = orderDetails.previewId,
                                    )
                                    val analyticsData = actor.buildPaymentAnalytics(state, AnalyticsPaymentType.CARD)
                                    val params = CardPaymentParams(paymentData = paymentData, analyticsData = analyticsData)
                                    val route = actor.paymentByCardRouteFactory.create(params)
                                    actor.router.openUrl(route)
                                }
                                is V3InitProductOrderByCardResponse.Apiv3BadRequestCustomErrorNeedAutorizationError -> {
                                    emit(OrderFormEffect.ShowUserAlreadyHavePackageInfo(orderCardResponse.message))
                                }
                            }
                        }

                        is ApiResult.Failure -> {
                            emit(OrderFormEffect.ShowToastError(TextResources.of(orderCard.error.message)))
                        }

                        else -> {
                            /*do nothing*/
                        }
                    }
                    // Reached after every branch of the when above, so the loading flag is cleared
                    // whatever the init result was.
                    emit(OrderFormEffect.SetPaymentButtonLoading(false))
                } else {
                    // Every payment type other than SBOL or CARD, UNSUPPORTED included, ends here
                    // with a fixed literal message.
                    emit(OrderFormEffect.ShowToastError(TextResources.of("Неизвестная ошибка")))
                }
            }
            is OrderFormUiEvent.OnPromoButtonClicked -> {
                if (state !is OrderFormState.OrderFormLoaded) return@process

                val contestState = actor.mapper.map(state.fields.email)
                // Whitespace-only input counts as empty: "  " trims to "", so isEmptyPromo is true
                // and no request is made.
                val isEmptyPromo = action.promo.trim().isEmpty()
                if (isEmptyPromo || contestState is ContestState.ContestSelected) {
                    // Both flags go into one effect, so the email problem, the empty promo or both
                    // can be reported together.
                    emit(OrderFormEffect.ShowPromoValidationErrors(contestState, isEmptyPromo))
                } else {
                    emit(OrderFormEffect.SetPromoLoading(true))
                    val orderDetails = actor.orderDetails!!
                    // The whole order form is fetched again with the promo, and on success
                    // ApplyPromocode carries the new form.
                    val newOrderForm = actor.autoRepository.getOrderForm(
                        previewId = orderDetails.previewId,
                        slug = orderDetails.productSlug,
                        acuValue = orderDetails.acuValue,
                        promocode = action.promo,
                    )
                    when (newOrderForm) {
                        is TypedResult.Success -> {
                            val orderForm = newOrderForm.data
                            // A null validation result counts as invalid. trackDismiss fires only
                            // for a valid code, while ApplyPromocode is emitted either way.
                            val isValidPromocode = orderForm.promocodeValidationResult?.isValid ?: false
                            if (isValidPromocode) {
                                actor.analyticsInteractor.trackDismiss()
                            }
                            emit(OrderFormEffect.ApplyPromocode(action.promo, orderForm))
                        }
                        is TypedResult.Error -> {
                            emit(OrderFormEffect.SetPromoLoading(false))

                            // The server message is preferred; without one, the error's default
                            // string resource is shown.
                            val message = newOrderForm.error.message?.let { TextResources.of(it) } ?: MessageText(newOrderForm.error.defaultMessageResId)
                            emit(OrderFormEffect.ShowToastError(message))
                        }
                        else -> Unit
                    }
                }
            }
            is OrderFormUiEvent.ChangePaymentMethod -> {
                emit(OrderFormEffect.ChangePaymentMethod(action.newMethodPosition))
            }
            is OrderFormUiEvent.OnEmailTextChanged -> {
                if (state is OrderFormState.OrderFormLoaded) {
                    emit(OrderFormEffect.UpdateEmail(action.newValue))
                }
            }
            is OrderFormUiEvent.RefreshOrderForm -> {
                // Refresh acts only in OrderFormLoading. It shows a loading state over the
                // fullscreen error, reads the cached profile and fetches the form without a
                // promocode.
                if (state is OrderFormState.OrderFormLoading) {
                    emit(OrderFormEffect.SetFullscreenErrorLoading())
                    // first suspends until the cached profile flow emits once and takes only that
                    // value.
                    val profile = actor.profileRepository.getCachedFlow(false).first()
                    val orderDetails = actor.orderDetails!!
                    val previewInfo = actor.autoRepository.getOrderForm(
                        previewId = orderDetails.previewId,
                        slug = orderDetails.productSlug,
                        acuValue = orderDetails.acuValue,
                        promocode = null
                    )
                    when (previewInfo) {
                        is TypedResult.Success -> {
                            emit(OrderFormEffect.ShowOrderForm(previewInfo.data, profile))
                        }
                        is TypedResult.Error -> {
                            // On failure both a fullscreen error (server message or the common
                            // error string) and a toast with the printable error message are
                            // emitted.
                            val message = previewInfo.error.message?.let { TextResources.of(it) } ?: MessageText(R.string.common_error_message)
                            emit(OrderFormEffect.ShowFullScreenError(message))
                            emit(OrderFormEffect.ShowToastError(previewInfo.error.printableErrorMessageOrDefault))
                        }
                        else -> Unit
                    }
                }
            }
            is OrderFormUiEvent.OnPopupItemSelected -> {
                // Records the chosen email suggestion with the domains of the suggestion and of
                // the typed text; mistake is true when the two strings have equal length.
                actor.analyticsInteractor.trackSelect(
                    parameter = emailDomain(action.content.title),
                    value = emailDomain(action.inputText),
                    mistake = action.content.title.length == action.inputText.length,
                )
            }
            is OrderFormUiEvent.OnPopupWasShown -> {
                // Showing the suggestion popup is reported through trackCancel.
                actor.analyticsInteractor.trackCancel()
            }
            is OrderFormUiEvent.OnAdSubscribeStatusChanged -> {
                emit(OrderFormEffect.ChangeAdSubscribeStatus(action.newValue))
            }
            is OrderFormUiEvent.OnContestAgreementToggled -> {
                emit(OrderFormEffect.ChangeContestAgreementStatus(action.newValue))
            }
            is OrderFormUiEvent.OnButtonItemClick -> {
                // Only a PlainStyle button on a loaded form restores the email saved in the form
                // data; if none is saved, nothing is tracked or emitted.
                if (action.buttonType is PlainStyle && state is OrderFormState.OrderFormLoaded) {
                    val savedEmail = state.data.email ?: return@process
                    actor.analyticsInteractor.trackClose()
                    emit(OrderFormEffect.UpdateEmail(savedEmail))
                }
            }
            is OrderFormUiEvent.SavePromocode -> {
                emit(OrderFormEffect.SavePromocode(action.promocode))
            }
            is OrderFormUiEvent.OpenLogin -> {
                // Analytics and the login route get the same screen name "order_form" and preview
                // id.
                val orderDetails = actor.orderDetails!!
                actor.analyticsInteractor.trackOpen(screenName = "order_form", previewId = orderDetails.previewId)
                val route = actor.loginFlowRouteFactory.create(screenName = "order_form", previewId = orderDetails.previewId)
                actor.router.openUrl(route)
            }
            is OrderFormUiEvent.CheckLoginIfNeed -> {
                if (state is OrderFormState.OrderFormLoaded) {
                    // Only when the state asks for a check and its profile is not authenticated is
                    // the cached profile read again; if that profile is authenticated, the screen
                    // goes back.
                    if (state.needLoginCheck && !state.profile.isAuth) {
                        val profile = actor.profileRepository.getCachedFlow(false).first()
                        if (profile.isAuth) {
                            actor.router.back { }
                        }
                    }
                }
            }
        }
    }
}
