package app.payment

import analytics.AnalyticsData
import android.os.Parcelable
import app.payment.params.CardPaymentConfig
import kotlinx.parcelize.Parcelize
import ru.dalvenix.common.push.PaymentType

/**
 * A card payment the server has started: the payment page [paymentInitUrl] and the addresses it
 * returns to when the payment went through ([successSchema]) or not ([errorSchema]).
 */
@Parcelize
data class CardPaymentData(
    val paymentInitUrl: String,
    val successSchema: String,
    val errorSchema: String,
    val paymentType: PaymentType,
    val previewId: Long,
) : Parcelable {
    /** Payments are followed by their preview: the status request and the pushes name it. */
    val paymentId: Long
        get() = previewId
}

/**
 * What the card payment screen opens with (as "params" of its route, in JSON): the payment and the
 * order's analytics, passed on to the waiting screen.
 */
@Parcelize
data class CardPaymentParams(
    val paymentData: CardPaymentData,
    val analyticsData: AnalyticsData? = null,
) : Parcelable {
    /** The page to load and the two return addresses, as the web view's controller reads them. */
    val config: CardPaymentConfig
        get() = CardPaymentConfig(paymentData.paymentInitUrl, paymentData.successSchema, paymentData.errorSchema)

    val paymentDetails: CardPaymentData
        get() = paymentData

    val reportParams: AnalyticsData?
        get() = analyticsData
}
