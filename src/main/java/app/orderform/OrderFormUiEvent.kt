/*
 * Enumerates the actions the order form screen reports. Actions without input are data objects, so
 * each has one instance and compares by type. Actions with input are data classes carrying the
 * values.
 */
package app.orderform

import suggest.input.Suggestion
import ui.button.ButtonStyle2

sealed interface OrderFormUiEvent {
    data object OpenLogin : OrderFormUiEvent

    data class ChangePaymentMethod(val newMethodPosition: Int) : OrderFormUiEvent

    data class OnEmailTextChanged(val newValue: String) : OrderFormUiEvent

    data class OnPromoButtonClicked(val promo: String) : OrderFormUiEvent

    data class OnContestAgreementToggled(val newValue: Boolean) : OrderFormUiEvent

    data class OnButtonItemClick(val buttonType: ButtonStyle2) : OrderFormUiEvent

    data object OnPaymentButtonClick : OrderFormUiEvent

    data object RefreshOrderForm : OrderFormUiEvent

    data object CloseScreen : OrderFormUiEvent

    data object CheckLoginIfNeed : OrderFormUiEvent

    data class SavePromocode(val promocode: String) : OrderFormUiEvent

    data object OnPopupWasShown : OrderFormUiEvent

    data class OpenLink(val uri: String) : OrderFormUiEvent

    /**
     * Carries both the chosen suggestion and the current input text.
     */
    data class OnPopupItemSelected(val content: Suggestion, val inputText: String) : OrderFormUiEvent

    data class OnAdSubscribeStatusChanged(val newValue: Boolean) : OrderFormUiEvent
}
