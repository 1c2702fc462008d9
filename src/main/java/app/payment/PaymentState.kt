package app.payment

/**
 * The card payment screen's state: whether the payment's result has come (from the success or fail
 * page, the status polling, or a push), after which the screen leaves for the waiting screen.
 */
data class PaymentState(val resultReceived: Boolean = false) {
    companion object {
        @JvmField
        val INITIAL = PaymentState()
    }
}
