package app.payment.params

/** The card payment page [url] and the addresses it returns to: [successUrl] or [failUrl]. */
data class CardPaymentConfig(
    val url: String,
    val successUrl: String,
    val failUrl: String,
)
