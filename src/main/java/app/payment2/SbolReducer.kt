/*
 * Turns each payment effect into the next form state. Most branches rebuild the whole item list
 * from shared builders, so each step shows the same two header texts and phone input. The effect
 * decides the input error, the button spinner and the focus. phoneCache keeps the typed number
 * across rebuilds. On success the field loses focus, inputIsEnabled goes false, and an offer block
 * is added whose link spans call back through onAction.
 */
package app.payment2

import dividers.DividerItem
import app.list.Insets
import app.parcel2.MviStoreConfig
import app.payment.ui.PaymentEffect
import app.payment.ui.PaymentEvent
import app.payment.ui.PaymentSbolState
import app.text.MessageText
import app.text.ResourceText
import app.text.linkify.SpanProperties
import app.text.linkify.TextItemLinkify
import ui.button.ButtonItem
import ui.button.Appearance
import ui.button.ButtonStyle2
import com.fenrozo.android.lib.design.input.InputFormatters
import java.io.Serializable
import javax.inject.Inject
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.textitem.TextItem
import ui.lookup.Sentinels

/**
 * onAction is called only from the link spans built on success, and it sends events back when
 * those spans are tapped.
 */
class SbolReducer @Inject constructor(private val onAction: (PaymentEvent) -> Unit) : MviStoreConfig<PaymentEffect, PaymentSbolState> {

    override fun reduce(
        effect: PaymentEffect,
        state: PaymentSbolState
    ): PaymentSbolState {
        // Effects not listed here, such as ShowToastError, return the state unchanged.
        return when (effect) {
            is PaymentEffect.FirstInitData -> {
                // Ignores the old state: the phone is reset, the form is rebuilt with no error or
                // spinner, and input is enabled again.
                PaymentSbolState(
                    phoneCache = "",
                    items = buildFormItems(phoneCache = "", isLoading = false),
                    inputIsEnabled = true
                )
            }
            is PaymentEffect.ButtonClick -> {
                // Keeps the typed number and shows a spinner on the pay button. No error is
                // passed, so an earlier phone error is cleared.
                state.copy(items = buildFormItems(phoneCache = state.phoneCache, isLoading = true))
            }
            is PaymentEffect.PhoneInputError -> {
                // Marks the input as ERROR with the phone_error resource and stops the spinner.
                state.copy(items = buildFormItems(ru.dalvenix.network.R.string.phone_error, state.phoneCache, isLoading = false))
            }
            is PaymentEffect.ShowPaymentThrowable -> {
                // Only stops the spinner and clears any inline error; the throwable itself leaves
                // nothing in the state.
                state.copy(items = buildFormItems(phoneCache = state.phoneCache, isLoading = false))
            }
            is PaymentEffect.ShowPaymentApiError -> {
                // Uses getInputList instead of buildFormItems because this error is already a
                // MessageText, not a resource id. The input is marked ERROR and the button is not
                // loading.
                val items = getInputList(
                    phoneCache = state.phoneCache,
                    error = effect.error.printableErrorMessageOrDefault
                )
                state.copy(items = items)
            }
            is PaymentEffect.TextChange -> {
                // Writes phoneCache on the same state object and leaves items alone. The input
                // item keeps the text it was built with until a later effect rebuilds the list
                // from phoneCache.
                state.phoneCache = effect.text
                state
            }
            PaymentEffect.PaymentSuccess -> {
                val successItems = mutableListOf<app.list.ListItem>().apply {
                    // isEnabled false here only removes focus from the phone field; inputIsEnabled
                    // is set to false separately below.
                    addAll(buildInputItems(phoneCache = state.phoneCache, isEnabled = false))
                    add(TextItemLinkify(strRes = ru.dalvenix.network.R.string.pay_success,
                        spanTypes = listOf(SpanProperties(
                            startPosition = 0,
                            textResId = ru.dalvenix.network.R.string.pay_success,
                            spanType = TextItemLinkify.SpanType.ActionSpanType {
                                // Tapping the pay_success span, which starts at offset 0, sends
                                // FirstInitData through onAction.
                                onAction(PaymentEvent.FirstInitData)
                            }
                        )),
                        margins = Insets(0)
                    ))
                    add(TextItem(textInt = ru.dalvenix.network.R.string.digital_goods_title,
                        textSize = TextItem.TextSize.LARGE,
                        margins = Insets(top = 32, bottom = 0)
                    ))
                    add(TextItem(textInt = ru.dalvenix.network.R.string.offer_sbol_info,
                        textSize = TextItem.TextSize.NORMAL,
                        margins = Insets(top = 4, bottom = 0)
                    ))
                    add(DividerItem(margins = Insets(24)))
                    add(TextItem(textInt = ru.dalvenix.network.R.string.offer_sbol_title,
                        textSize = TextItem.TextSize.NORMAL,
                        margins = Insets(0)
                    ))
                    // The span starts at character 39 of offer_sbol_green and takes its text from
                    // offer_sbol_2_green. Tapping it sends a RoutingEventCall with NoneSentinel.
                    add(TextItemLinkify(strRes = ru.dalvenix.network.R.string.offer_sbol_green,
                        spanTypes = listOf(SpanProperties(
                            startPosition = 39,
                            textResId = ru.dalvenix.network.R.string.offer_sbol_2_green,
                            spanType = TextItemLinkify.SpanType.ActionSpanType {
                                onAction(PaymentEvent.RoutingEventCall(Sentinels.NoneSentinel))
                            }
                        ))
                    ))
                }
                state.copy(items = successItems, inputIsEnabled = false)
            }
            else -> state
        }
    }

    /**
     * Builds the editable form with the input always focused. error is a string resource id that
     * buildInputItems wraps, and isLoading only drives the button spinner.
     */
    private fun buildFormItems(
        error: Int? = null,
        phoneCache: String?,
        isLoading: Boolean = false
    ): MutableList<app.list.ListItem> {
        val items = mutableListOf<app.list.ListItem>().apply {
            addAll(buildInputItems(error, phoneCache, isEnabled = true))
            add(ButtonItem(ButtonStyle2.PrimaryStyle(ru.dalvenix.network.R.string.sbol_pay_button, Appearance.Primary, arrayOf()), loading = isLoading, margins = Insets(top = 16)))
        }
        return items
    }

    /**
     * Same layout as buildFormItems, but written out in full and taking a ready MessageText as the
     * error. The input is always focused and the button never loading.
     */
    private fun getInputList(error: MessageText?, phoneCache: String?): MutableList<app.list.ListItem> {
        val items = mutableListOf<app.list.ListItem>().apply {
            add(TextItem(ru.dalvenix.network.R.string.payment_text_1,
                textSize = TextItem.TextSize.EXTRA_LARGE,
                margins = Insets(top = 16, bottom = 0)
            ))
            add(TextItem(ru.dalvenix.network.R.string.payment_text_2, textSize = TextItem.TextSize.NORMAL,
                margins = Insets(bottom = 24)
            ))
            add(InputTextContainerItem(
                hint = ru.dalvenix.network.R.string.phone_hint,
                text = phoneCache.orEmpty(),
                inputState = if (error != null) InputTextContainerItem.InputState.ERROR else InputTextContainerItem.InputState.NORMAL,
                errorMessage = error,
                formatter = InputFormatters.phoneFormat,
                margins = Insets(top = 0),
                isFocused = true
            ))
            add(ButtonItem(ButtonStyle2.PrimaryStyle(ru.dalvenix.network.R.string.sbol_pay_button, Appearance.Primary, arrayOf()),
                loading = false,
                margins = Insets(top = 16)
            ))
        }
        return items
    }

    companion object {
        /**
         * Shared by the form and the success screen. isEnabled feeds only isFocused. A non-null
         * error both switches the input to ERROR and becomes its ResourceText message with no
         * format arguments. A null phoneCache shows as empty text.
         */
        fun buildInputItems(error: Int? = null, phoneCache: String?, isEnabled: Boolean): List<app.list.ListItem> {
            return listOf(
                TextItem(ru.dalvenix.network.R.string.payment_text_1,
                    textSize = TextItem.TextSize.EXTRA_LARGE,
                    margins = Insets(top = 16, bottom = 0)
                ),
                TextItem(ru.dalvenix.network.R.string.payment_text_2,
                    textSize = TextItem.TextSize.NORMAL,
                    margins = Insets(bottom = 24)
                ),
                InputTextContainerItem(
                    hint = ru.dalvenix.network.R.string.phone_hint,
                    text = phoneCache.orEmpty(),
                    inputState = if (error != null) InputTextContainerItem.InputState.ERROR else InputTextContainerItem.InputState.NORMAL,
                    errorMessage = error?.let { ResourceText(it, arrayOf<Serializable>().toList()) },
                    formatter = InputFormatters.phoneFormat,
                    margins = Insets(top = 0),
                    isFocused = isEnabled))
        }
    }
}
