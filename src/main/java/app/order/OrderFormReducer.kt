/*
 * Turns order-form effects into new order-form states for an MVI store. reduce takes the current
 * state and one effect and returns one of four things: a rebuilt OrderFormLoaded, a copy with
 * edited items or form fields, a full-screen error state, or the same state object. Full lists
 * come from buildItems, which lays out the form from the server's OrderFormData. Smaller effects
 * change single rows through the List<ListItem> extension helpers; each helper finds its target
 * row by type with indexOfFirst and returns a list rather than changing the old one. The injected
 * onAction is handed to the link and checkbox handler objects, so taps in the list come back as
 * OrderFormUiEvent values. Most effects apply only while the state is OrderFormLoaded; otherwise
 * the state passes through unchanged.
 */
package app.order

import app.checkbox.CheckboxItem
import app.list.EmptyItem
import app.list.ListItem
import app.model.profile.Profile
import app.model.profile.isAuthenticated
import app.order.items.PayButtonsItem
import app.order.items.PricePositionItem
import app.orderform.OrderFormEffect
import app.orderform.OrderFormState
import app.orderform.OrderFormState.OrderFormFields
import app.orderform.OrderFormUiEvent
import app.parcel2.MviStoreConfig
import app.text.linkify.SpanProperties
import app.text.linkify.TextItemLinkify
import checkbox.linkify.CheckboxItemLinkify as CheckboxLinkifyItem
import contest.ContestState
import dividers.DividerItem
import app.items2.StubItem as FooterSpacerItem
import fullscreenerror.ui.FullScreenErrorItem
import radio.RadioButtonItem
import util.toErrorMessage as textOf
import ui.button.Appearance
import ui.button.ButtonItem
import ui.button.ButtonStyle2 as ButtonStyle
import app.text.MessageText
import app.text.ErrorMessage as PriceLabel
import ru.dalvenix.R
import javax.inject.Inject
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.promo.PromocodeItem
import ru.dalvenix.items.textitem.TextItem
import ru.dalvenix.network.data.order.ContestAgreement
import ru.dalvenix.network.data.order.OrderFormData

/**
 * Reducer for the order form. onAction is the sink for UI events; buildItems shares it with each
 * span and checkbox handler it creates.
 */
internal class OrderFormReducer @Inject constructor(
    internal val onAction: (OrderFormUiEvent) -> Unit,
) : MviStoreConfig<OrderFormEffect, OrderFormState> {

    /**
     * Produces the next state without calling onAction itself. Effects that need no state change,
     * such as ShowToastError and ScrollToIndex, return the incoming state object as is.
     */
    override fun reduce(internalAction: OrderFormEffect, state: OrderFormState): OrderFormState {
        return when (internalAction) {
            is OrderFormEffect.ShowOrderForm -> {
                // The previous form fields are used to build the list (kept email and payment
                // choice). The new state's formFields below keep that same email and payment choice
                // with the server's contest flag, and the promocode and ad subscription fields go back
                // to their defaults.
                val formFields = (state as? OrderFormState.OrderFormLoaded)
                    ?.formFields ?: OrderFormFields()

                // Always starts with the pay button status reset to false and a list built from
                // scratch. isContestAgreementChecked is taken from the response, so it is null
                // when the response has no contest agreement.
                OrderFormState.OrderFormLoaded(
                    payButtonStatus = false,
                    items = buildItems(
                        value = internalAction.response,
                        profile = internalAction.profile,
                        formFields = formFields,
                    ),
                    orderFormData = internalAction.response,
                    profile = internalAction.profile,
                    formFields = OrderFormFields(
                        email = internalAction.profile.email ?: formFields.email,
                        selectedPaymentMethodPosition = formFields.selectedPaymentMethodPosition,
                        isContestAgreementChecked = internalAction.response.contestAgreement?.isChecked,
                    ),
                )
            }

            is OrderFormEffect.UpdateEmail -> {
                // Writing the email puts the input back to NORMAL with no error, re-enables the
                // pay button and removes the footer spacer. This undoes what
                // ShowUserAlreadyHavePackageInfo sets up, including payButtonStatus, which goes
                // back to false.
                if (state is OrderFormState.OrderFormLoaded) {
                    state.copy(
                        payButtonStatus = false,
                        items = state.items.updateEmail(internalAction.newValue)
                            .setPayButtonEnabled(true)
                            .toggleFooterSpacer(false),
                        formFields = state.formFields.copy(
                            email = internalAction.newValue,
                        ),
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.ChangeAdSubscribeStatus -> {
                // Only the stored form field changes; the item list is left untouched.
                if (state is OrderFormState.OrderFormLoaded) {
                    state.copy(
                        formFields = state.formFields.copy(
                            adSubscribed = internalAction.newValue,
                        ),
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.ChangePaymentMethod -> {
                if (state is OrderFormState.OrderFormLoaded) {
                    // The lookup result is nullable, so a missing payment type or one without a
                    // button title falls back to the generic payment_button text. For example,
                    // choosing position 1 selects radio 1 and takes the pay button title from
                    // payment type 1.
                    val paymentData = state.orderFormData.getPaymentTypeResponseByIndex(internalAction.newMethodPosition)

                    // The radio selection is moved first, and the pay button text is then set on
                    // that new list, so both changes end up in one state.
                    val newItems = state.items.changePaymentType(internalAction.newMethodPosition)
                        .updatePayButtonText(paymentData?.buttonTitle?.textOf() ?: MessageText(R.string.payment_button))

                    state.copy(
                        items = newItems,
                        formFields = state.formFields.copy(
                            selectedPaymentMethodPosition = internalAction.newMethodPosition,
                        ),
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.SetPaymentButtonLoading -> {
                // Toggles only isLoading on the pay button; the enabled flag and the text stay as
                // they are.
                if (state is OrderFormState.OrderFormLoaded) {
                    state.copy(
                        items = state.items.setPayButtonLoading(internalAction.value),
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.ShowEmailError -> {
                if (state is OrderFormState.OrderFormLoaded) {
                    state.copy(items = state.items.setInputError(internalAction.errorStringRes))
                } else {
                    state
                }
            }

            is OrderFormEffect.ShowPromoValidationErrors -> {
                if (state is OrderFormState.OrderFormLoaded) {
                    // The two checks are independent, so one effect can mark both the promocode
                    // row and the email input. The promocode error is shown only for an empty
                    // code.
                    val items = if (internalAction.promoIsEmpty) {
                        state.items.setPromocodeError(R.string.order_form_promo_empty_error)
                    } else {
                        state.items
                    }
                    val emailValidationResult = internalAction.emailValidationResult
                    state.copy(
                        items = if (emailValidationResult is ContestState.ContestSelected) {
                            items.setInputError(emailValidationResult.errorResId)
                        } else {
                            items
                        },
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.SetPromoLoading -> {
                if (state is OrderFormState.OrderFormLoaded) {
                    state.copy(
                        items = state.items.setPromocodeLoading(internalAction.isLoading)
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.ShowToastError -> {
                state
            }

            is OrderFormEffect.SavePromocode -> {
                // Stores the code as typed. It counts as applied only after ApplyPromocode
                // receives a valid check result.
                if (state is OrderFormState.OrderFormLoaded) {
                    state.copy(
                        formFields = state.formFields.copy(
                            promocode = internalAction.promocode,
                        ),
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.ApplyPromocode -> {
                // A missing validation result counts as invalid, which leaves appliedPromocode
                // null.
                if (state is OrderFormState.OrderFormLoaded) {
                    val isPromocodeValid =
                        internalAction.promocodeCheckResponse.promocodeValidationResult?.isValid ?: false

                    // The check response replaces orderFormData and the whole list is rebuilt from
                    // it. Item-only changes such as an email error, the footer spacer or a loading
                    // flag are dropped, and payButtonStatus goes back to false.
                    OrderFormState.OrderFormLoaded(
                        payButtonStatus = false,
                        items = buildItems(
                            value = internalAction.promocodeCheckResponse,
                            profile = state.profile,
                            formFields = state.formFields,
                        ),
                        orderFormData = internalAction.promocodeCheckResponse,
                        profile = state.profile,
                        formFields = state.formFields.copy(
                            appliedPromocode = if (isPromocodeValid) internalAction.promocodeValue else null,
                        ),
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.ChangeContestAgreementStatus -> {
                if (state is OrderFormState.OrderFormLoaded) {
                    state.copy(
                        formFields = state.formFields.copy(
                            isContestAgreementChecked = internalAction.newValue,
                        ),
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.ShowUserAlreadyHavePackageInfo -> {
                // Shows the server message on the email input, disables the pay button, adds a
                // footer spacer after it and sets payButtonStatus to true. If there is no email
                // input, only the button, spacer and status change.
                if (state is OrderFormState.OrderFormLoaded) {
                    val errorText = internalAction.errorMessage.textOf()
                    // Keeps the unchanged list unless an email input is found and replaced in the
                    // copy.
                    var items: List<ListItem> = state.items
                    val list = state.items.toMutableList()
                    val indexOfEmail = list.indexOfFirst { item ->
                        item is InputTextContainerItem
                    }
                    if (indexOfEmail >= 0) {
                        val item = list[indexOfEmail]
                        if (item is InputTextContainerItem) {
                            list[indexOfEmail] = item.copy(
                                inputState = InputTextContainerItem.InputState.ERROR,
                                errorMessage = errorText,
                            )
                            items = list
                        }
                    }

                    state.copy(
                        payButtonStatus = true,
                        items = items.setPayButtonEnabled(false)
                            .toggleFooterSpacer(true),
                    )
                } else {
                    state
                }
            }

            is OrderFormEffect.SetFullscreenErrorLoading -> {
                // Applies only on the full-screen error state: it keeps the error and button texts
                // and turns the button loader on. A loaded form is returned unchanged.
                when (state) {
                    is OrderFormState.OrderFormLoading ->
                        OrderFormState.OrderFormLoading(
                            FullScreenErrorItem(
                                errorText = state.errorItem.errorText,
                                buttonText = state.errorItem.buttonText,
                                buttonIsLoading = true,
                            ),
                        )

                    else -> state
                }
            }

            is OrderFormEffect.ScrollToIndex -> {
                state
            }

            is OrderFormEffect.ShowFullScreenError -> {
                // Replaces any state, including a loaded form, with the error screen. The retry
                // button starts with its loader off.
                OrderFormState.OrderFormLoading(
                    errorItem = FullScreenErrorItem(
                        errorText = internalAction.errorText,
                        buttonText = MessageText(R.string.try_again),
                        buttonIsLoading = false,
                    ),
                )
            }
        }
    }

    /**
     * Collects the radio buttons in list order, moves the selection to newMethodPosition, then
     * swaps the whole radio block back into the full list. newMethodPosition is used directly as
     * an index into that radio list, so it must be below the radio count, or list access throws.
     * buildItems gives each radio identity equal to its position. Example: radios 0 (selected) and
     * 1 with newMethodPosition 1 give selectedIndex 0, so radio 0 is cleared and radio 1 is set.
     * With no radio buttons, the list is returned unchanged.
     */
    @Suppress("NestedBlockDepth", "ComplexMethod")
    fun List<ListItem>.changePaymentType(newMethodPosition: Int): List<ListItem> {
        val list: MutableList<RadioButtonItem> = filterIsInstance<RadioButtonItem>().toMutableList()

        if (list.isNotEmpty()) {
            // Finds the currently selected radio other than the target. If only the target is
            // selected, or none is, the result is -1 and only the target is set.
            val selectedIndex = list.indexOfFirst {
                it.selected && it.identity != newMethodPosition
            }

            if (selectedIndex != newMethodPosition) {
                if (selectedIndex != -1) {
                    list[selectedIndex] = list[selectedIndex].copyWithSelected(false)
                }
                list[newMethodPosition] = list[newMethodPosition].copyWithSelected(true)

                // The position of the first radio is taken before removal. Because buildItems adds
                // the radios as one contiguous run, reinserting them at that index puts the block
                // back exactly where it was.
                var index = indexOfFirst { it is RadioButtonItem }
                val newItems = toMutableList()
                newItems.removeAll { it is RadioButtonItem }
                newItems.addAll(index, list)
                return newItems
            }
        }
        return this
    }

    companion object {

        /**
         * Returns the original list when there is no pay button. Otherwise it returns a copy,
         * replacing the item only when the flag actually differs.
         */
        private fun List<ListItem>.setPayButtonEnabled(
            enabled: Boolean,
        ): List<ListItem> {
            val mutable = toMutableList()

            val index = indexOfFirst { item ->
                item is PayButtonsItem
            }
            if (index < 0) return this

            val item = mutable[index] as PayButtonsItem
            if (item.isEnabled != enabled) {
                mutable[index] = item.copy(isEnabled = enabled)
            }
            return mutable
        }

        /**
         * Same lookup as setPayButtonEnabled, but for the loading flag only.
         */
        private fun List<ListItem>.setPayButtonLoading(
            loading: Boolean,
        ): List<ListItem> {
            val mutable = toMutableList()

            val index = indexOfFirst { item ->
                item is PayButtonsItem
            }
            if (index < 0) return this

            val item = mutable[index] as PayButtonsItem
            if (item.isLoading != loading) {
                mutable[index] = item.copy(isLoading = loading)
            }
            return mutable
        }

        /**
         * Only an editable promocode row changes. A FinishedStatus row (a code already accepted)
         * is left as is. Any shown promo error is cleared whenever loading is set, in either
         * direction. Without a promocode row, an unchanged copy is returned.
         */
        private fun List<ListItem>.setPromocodeLoading(loading: Boolean): List<ListItem> {
            val mutable = toMutableList()

            val index = indexOfFirst { item ->
                item is PromocodeItem
            }
            if (index == -1) return mutable

            var item = mutable[index] as PromocodeItem
            val status = item.promocodeStatus

            if (status is PromocodeItem.PromocodeStatus.EditableStatus) {
                item = PromocodeItem(
                    item.header,
                    PromocodeItem.PromocodeStatus.EditableStatus(
                        hint = status.hint,
                        buttonText = status.buttonText,
                        promoLoading = loading,
                        promoError = null,
                    ),
                )
            }
            mutable[index] = item
            return mutable
        }

        /**
         * Shows the error and stops the loader on an editable promocode row; a finished row is
         * left as is.
         */
        private fun List<ListItem>.setPromocodeError(errorResId: Int): List<ListItem> {
            val errorMessage = MessageText(errorResId)
            val mutable = toMutableList()

            val index = indexOfFirst { item ->
                item is PromocodeItem
            }
            if (index == -1) return mutable

            var item = mutable[index] as PromocodeItem
            val status = item.promocodeStatus

            if (status is PromocodeItem.PromocodeStatus.EditableStatus) {
                item = item.copy(
                    promocodeStatus = PromocodeItem.PromocodeStatus.EditableStatus(
                        hint = status.hint,
                        buttonText = status.buttonText,
                        promoLoading = false,
                        promoError = errorMessage,
                    ),
                )
            }
            mutable[index] = item
            return mutable
        }

        /**
         * Replaces the pay button item only when the text differs; with no pay button, the
         * original list is returned.
         */
        private fun List<ListItem>.updatePayButtonText(setTextResource: PriceLabel): List<ListItem> {
            val newItems = toMutableList()

            val index = indexOfFirst { item ->
                item is PayButtonsItem
            }
            if (index < 0) return this

            val item = newItems[index]
            if (item is PayButtonsItem && item.paymentText != setTextResource) {
                // Copies the current item with the new paymentText, so isEnabled and loading keep
                // their current values.
                newItems[index] = item.copy(paymentText = setTextResource)
            }
            return newItems
        }

        /**
         * Marks the email input as ERROR with a message built from the string resource. The list
         * is unchanged when there is no input row.
         */
        private fun List<ListItem>.setInputError(id: Int): List<ListItem> {
            val list = this.toMutableList()
            val indexOfEmail = indexOfFirst { item ->
                item is InputTextContainerItem
            }

            if (indexOfEmail < 0) return this

            val item = list[indexOfEmail]
            if (item !is InputTextContainerItem) return this

            list[indexOfEmail] = item.copy(
                inputState = InputTextContainerItem.InputState.ERROR,
                errorMessage = MessageText(id),
            )

            return list
        }

        /**
         * Sets the email text and clears any error state. This is the step that removes errors set
         * by setInputError or ShowUserAlreadyHavePackageInfo.
         */
        private fun List<ListItem>.updateEmail(email: String): List<ListItem> {
            val newItems = toMutableList()
            val index = indexOfFirst { item ->
                item is InputTextContainerItem
            }

            if (index < 0) return this

            val item = newItems[index]
            if (item !is InputTextContainerItem) return this

            newItems[index] = item.copy(
                inputState = InputTextContainerItem.InputState.NORMAL,
                text = email,
                errorMessage = null,
            )
            return newItems
        }
    }

    /**
     * Builds rows in this order: title, hint text and email input, optional send button, ad
     * checkbox, promocode block, payment radios, price positions, pay button, agreement text,
     * contest checkbox and bottom padding. formFields supplies the typed email and the selected
     * payment position.
     */
    private fun buildItems(
        value: OrderFormData,
        profile: Profile?,
        formFields: OrderFormFields,
    ): ArrayList<ListItem> {
        val items = arrayListOf<ListItem>()
        // Example: reportsCount 3 gives the package title; 1 or 0 gives the single-report title.
        val titleId = if (value.reportsCount > 1) {
            R.string.order_form_package_title
        } else {
            R.string.order_form_single_report_title
        }
        items.add(
            TextItem(
                textInt = titleId,
                textSize = TextItem.TextSize.LARGE,
            ),
        )

        val textItem = TextItem(textInt = R.string.subscribe_after_text, textSize = TextItem.TextSize.NORMAL)

        // The profile email wins over the typed one, so a signed-in user's email is always shown
        // when the profile has one.
        val email = profile?.email ?: formFields.email

        // The email field is read-only for an authenticated profile.
        val listItems = listOf(
            textItem,
            InputTextContainerItem(
                hint = R.string.order_form_email_hint,
                text = email,
                isEditable = !profile.isAuthenticated,
            ),
        )

        val orderEmail = value.email

        // The send button appears only for a guest when the order already has a non-empty email.
        // That email is passed as a format argument for the button text, and the button sits right
        // after the email input.
        if (orderEmail?.isNotEmpty() == true && !profile.isAuthenticated ) {
            items.addAll(listItems)
            items.add(ButtonItem(ButtonStyle.PlainStyle(R.string.order_form_send_button, Appearance.Secondary, arrayOf(orderEmail))))
        } else {
            items.addAll(listItems)
        }

        // The ad subscription checkbox is shown only to unauthenticated users.
        if (!profile.isAuthenticated) {
            items.add(CheckboxItem(R.string.order_form_ad_subscribe))
        }

        // The promocode block exists only when the response has promocode settings. A valid result
        // shows a finished row with the server text, an invalid one shows an editable row with
        // that text as its error, and no result shows a clean editable row.
        value.promocode?.run {
            items.add(DividerItem())
            items.add(
                PromocodeItem(
                    header = header,
                    promocodeStatus = value.promocodeValidationResult?.let {
                        if (it.isValid) {
                            PromocodeItem.PromocodeStatus.FinishedStatus(it.textStatus)
                        } else {
                            PromocodeItem.PromocodeStatus.EditableStatus(
                                hint = hint,
                                buttonText = buttonText,
                                promoLoading = false,
                                promoError = it.textStatus.textOf(),
                            )
                        }
                    } ?: PromocodeItem.PromocodeStatus.EditableStatus(
                        hint = hint,
                        buttonText = buttonText,
                        promoLoading = false,
                        promoError = null,
                    ),
                ),
            )
        }

        items.addAll(
            value.paymentTypes?.let {
                // Fewer than two payment types give no radio block at all. The pay button still
                // takes its title from the stored selected position.
                if (it.size < 2) {
                    return@let emptyList<ListItem>()
                }

                val selectedPayment = formFields.selectedPaymentMethodPosition
                val radioItems = mutableListOf<ListItem>().apply {
                    add(DividerItem())
                    add(
                        TextItem(R.string.payment_type_task, textSize = TextItem.TextSize.NORMAL),
                    )

                    // identity is the list position, which changePaymentType relies on when it
                    // moves the selection.
                    it.forEachIndexed { index, item ->
                        add(
                            RadioButtonItem(
                                text = item.title,
                                selected = index == selectedPayment,
                                identity = index,
                            ),
                        )
                    }
                }

                radioItems.toList()
            } ?: emptyList(),
        )

        // One price row is added per server price detail, in server order, after a divider.
        items.add(DividerItem())
        items.addAll(
            value.priceDetailsList.map {
                PricePositionItem(
                    label = it.label.textOf(),
                    price = it.value,
                    type = it.type,
                )
            },
        )
        // Same lookup and fallback as ChangePaymentType, so a fresh list and a later switch pick
        // the button title the same way.
        val paymentData = value.getPaymentTypeResponseByIndex(formFields.selectedPaymentMethodPosition)
        val paymentText = paymentData?.buttonTitle?.textOf() ?: MessageText(R.string.payment_button)

        items.add(PayButtonsItem(paymentText = paymentText))

        // The agreement text carries one action span whose clicks go to OrderFormLinkHandler with
        // onAction.
        items.add(
            TextItemLinkify(
                strRes = R.string.payment_agreement,
                spanTypes = listOf(
                    SpanProperties(
                        // position of the offer link inside the agreement text
                        startPosition = 31,
                        textResId = R.string.offer,
                        spanType = TextItemLinkify.SpanType.ActionSpanType(action = OrderFormLinkHandler(onAction)),
                    ),
                ),
            ),
        )

        val contestAgreement = value.contestAgreement
        val contestItem = contestAgreement?.run {
            val contestLink = agreementLink

            // The "{{link}}" placeholder marks where the link goes, and the span starts at the
            // placeholder's index. Without a placeholder, the link text is appended and the span
            // starts at the original text's length.
            var contestStartSpanIndex = text.indexOf("{{link}}")

            // Without an agreement link, the text is shown plain and spanTypes is null.
            val (text, items) = if (contestLink !== null) {
                (
                    if (contestStartSpanIndex >= 0) {
                        this.text.replace("{{link}}", contestLink.text)
                    } else {
                        contestStartSpanIndex = this.text.length
                        this.text + contestLink.text
                    }
                    ).textOf() to listOf(
                    SpanProperties(
                        startPosition = contestStartSpanIndex,
                        text = contestLink.text,
                        spanType = TextItemLinkify.SpanType.ActionSpanType(
                            action = AgreementLinkClick(
                                onAction = onAction,
                                contestAgreement = contestAgreement,
                            ),
                        ),
                    ),
                )
            } else {
                this.text.textOf() to null
            }

            // The checkbox starts from the server's isChecked value, and toggles are reported
            // through OrderFormActionCallback2.
            CheckboxLinkifyItem(
                text = text,
                spanTypes = items,
                isChecked = isChecked,
                onChecked = OrderFormActionCallback2(onAction),
            )
        }

        contestItem?.let {
            items.add(it)
        }
        // Trailing padding row, always the last item.
        items.add(EmptyItem(R.dimen.giga_padding_40))
        return items
    }

    /**
     * Forwards each contest checkbox toggle to onAction as OnContestAgreementToggled.
     */
    class OrderFormActionCallback2(private val onAction: (OrderFormUiEvent) -> Unit) :
        (Boolean) -> Unit {
        override fun invoke(checked: Boolean) {
            onAction.invoke(OrderFormUiEvent.OnContestAgreementToggled(checked))
        }
    }

    /**
     * Click action for the contest agreement span. buildItems creates it only when agreementLink
     * is present.
     */
    class AgreementLinkClick(
        private val onAction: (OrderFormUiEvent) -> Unit,
        private val contestAgreement: ContestAgreement,
    ) : () -> Unit {
        override fun invoke() {
            // Opens the agreement's more-info link.
            onAction.invoke(OrderFormUiEvent.OpenLink(contestAgreement.agreementLink!!.url))
        }
    }

    /**
     * true inserts one spacer directly after the pay buttons and returns the list unchanged if
     * there are none; false returns a list with every spacer removed.
     */
    private fun List<ListItem>.toggleFooterSpacer(thereAreReports: Boolean): List<ListItem> {
        return if (thereAreReports) {
            val list = this.toMutableList()
            val payButtonsIndex = list.indexOfFirst { it is PayButtonsItem }

            if (payButtonsIndex < 0) {
                return this
            }

            list.add(payButtonsIndex + 1, FooterSpacerItem())
            list
        } else {
            filter {
                it !is FooterSpacerItem
            }
        }
    }
}
