package app.orderform

import app.list.ListItem
import app.model.profile.Profile
import fullscreenerror.ui.FullScreenErrorItem
import ru.dalvenix.network.data.order.OrderFormData
import textdata.TextData

/**
 * The order form screen: loading (or its full-screen error) until the form comes, then the form
 * with the list the view shows and the fields the user filled in.
 */
sealed class OrderFormState {

    /** What the view's list shows. */
    abstract val items: List<ListItem>

    /** The form is not there yet: [errorItem] shows the error (or nothing while it loads). */
    data class OrderFormLoading(val errorItem: FullScreenErrorItem) : OrderFormState() {
        override val items: List<ListItem>
            get() = listOf(errorItem)
    }

    /**
     * The form from the server and what was typed or chosen in it. [payButtonStatus] is true while
     * the server's need-authorization message stands on the e-mail field. [needLoginCheck]: the
     * next start of the screen checks whether the user has signed in meanwhile.
     */
    data class OrderFormLoaded(
        val payButtonStatus: Boolean,
        override val items: List<ListItem>,
        val orderFormData: OrderFormData,
        val profile: Profile,
        val formFields: OrderFormFields,
        val needLoginCheck: Boolean = true,
    ) : OrderFormState() {
        val data: OrderFormData
            get() = orderFormData

        val fields: OrderFormFields
            get() = formFields
    }

    /**
     * The values the order is placed with. [promocode] is the code as typed; [appliedPromocode] the
     * one the server accepted.
     */
    data class OrderFormFields(
        val email: String = "",
        val isContestAgreementChecked: Boolean? = null,
        val adSubscribed: Boolean = false,
        val selectedPaymentMethodPosition: Int = 0,
        val promocode: String? = null,
        val appliedPromocode: String? = null,
    ) {
        val paymentMethodIndex: Int
            get() = selectedPaymentMethodPosition

        val isAdSubscription: Boolean
            get() = adSubscribed

        val isContestAgreementAccepted: Boolean?
            get() = isContestAgreementChecked
    }

    companion object {
        /** Before the form has loaded: an empty, loading placeholder. */
        @JvmField
        val INITIAL: OrderFormState = OrderFormLoading(
            FullScreenErrorItem(TextData.TextPlain(""), TextData.TextPlain(""), true),
        )
    }
}
