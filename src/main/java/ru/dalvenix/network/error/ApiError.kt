/*
 * Models every API failure as one sealed type, so callers can branch over all cases and still show
 * a message. Each subtype may carry server text in message. printableErrorMessageOrDefault turns
 * that text into an ErrorMessage. When message is null, it builds a resource text from
 * defaultMessageResId instead, which NetworkError and UnknownError replace.
 */
package ru.dalvenix.network.error

import app.text.ErrorMessage
import app.text.MessageText
import ru.dalvenix.network.R
import util.toErrorMessage
import java.io.Serializable

sealed class ApiError : WithMessage {

    override val message: String? = null

    open val defaultMessageResId: Int = R.string.default_error

    /**
     * Example: NetworkError has no message, so it yields MessageText(network_error) with an empty
     * argument list, while BadRequest("x") yields "x".toErrorMessage().
     */
    val printableErrorMessageOrDefault: ErrorMessage
        get() = message
            ?.toErrorMessage()
            ?: MessageText(defaultMessageResId, arrayOf<Serializable>().toList())

    data object NetworkError : ApiError() {
        private val networkErrorMessageResId: Int = R.string.network_error

        override val defaultMessageResId: Int
            get() = networkErrorMessageResId
    }

    data class TimeoutErrorExtendedError(override val message: String?) : ApiError()

    data class UnauthorizedErrorHttpError(override val message: String?) : ApiError()

    data class BadRequest(override val message: String? = null) : ApiError()
    data class InternalServerError(override val message: String?) : ApiError()

    data class SessionInvalidErrorHttpError(override val message: String?) : ApiError()

    data class InvalidDataHttpError(override val message: String?) : ApiError()

    data class NotFoundErrorHttpError(override val message: String?) : ApiError()

    data class GenericClientErrorHttpError(override val message: String?) : ApiError()

    /**
     * Like UnexpectedServerError, this carries no message and so always prints default_error.
     */
    object DataIsNullError : ApiError()

    data class UnknownError(override val message: String? = null) : ApiError() {
        override val defaultMessageResId = R.string.unknown_error
    }

    object UnexpectedServerError : ApiError()

    data class InvalidEmailFormatExtendedError(override val message: String?) : ApiError()

    companion object {
        const val DATA_IS_NULL_ERROR_MESSAGE = "Data in successful response should not be null"
    }
}
