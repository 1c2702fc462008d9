/*
 * Lists the effects the order form logic can emit, each carrying its payload as fields.
 * Argument-free cases do not exist here; every case is a data class. Because the interface is
 * sealed, an exhaustive when over it must handle every variant.
 */
package app.orderform

import androidx.annotation.StringRes
import app.model.profile.Profile
import contest.ContestState
import ru.dalvenix.network.data.order.OrderFormData
import app.text.ErrorMessage

sealed interface OrderFormEffect {
    data class ShowOrderForm(
        val response: OrderFormData,
        val profile: Profile,
    ) : OrderFormEffect

    data class ChangePaymentMethod(val newMethodPosition: Int) : OrderFormEffect

    data class UpdateEmail(val newValue: String) : OrderFormEffect

    data class ShowEmailError(@StringRes val errorStringRes: Int) : OrderFormEffect

    data class ChangeAdSubscribeStatus(val newValue: Boolean) : OrderFormEffect

    /**
     * Defaults to true, so a call with no argument turns loading on.
     */
    data class SetFullscreenErrorLoading(val isLoading: Boolean = true) : OrderFormEffect

    /**
     * The button text is optional and stays null unless given.
     */
    data class ShowFullScreenError(
        val errorText: ErrorMessage,
        val buttonText: ErrorMessage? = null,
    ) : OrderFormEffect

    data class ShowToastError(val errorText: ErrorMessage) : OrderFormEffect

    /**
     * Combines the email check result with whether the promo field was empty, so both errors can
     * be shown together.
     */
    data class ShowPromoValidationErrors(
        val emailValidationResult: ContestState.ContestChecked,
        val promoIsEmpty: Boolean,
    ) : OrderFormEffect

    data class SetPromoLoading(val isLoading: Boolean) : OrderFormEffect

    /**
     * Pairs the applied code with the form data returned for it.
     */
    data class ApplyPromocode(
        val promocodeValue: String,
        val promocodeCheckResponse: OrderFormData,
    ) : OrderFormEffect

    data class ShowUserAlreadyHavePackageInfo(
        val errorMessage: String,
    ) : OrderFormEffect

    data class ChangeContestAgreementStatus(
        val newValue: Boolean,
    ) : OrderFormEffect

    data class SetPaymentButtonLoading(
        val value: Boolean,
    ) : OrderFormEffect

    data class SavePromocode(
        val promocode: String,
    ) : OrderFormEffect

    data class ScrollToIndex(
        val index: Int,
    ) : OrderFormEffect
}
