package app.waiting.model

import ru.dalvenix.network.error.ApiError

/**
 * How the payment of a preview's order ended, from the status request or a payment push.
 */
sealed interface PaymentResult {
    val previewId: Long

    data class Completed(override val previewId: Long) : PaymentResult

    data class Failed(override val previewId: Long) : PaymentResult

    data class Error(override val previewId: Long, val error: ApiError) : PaymentResult
}
