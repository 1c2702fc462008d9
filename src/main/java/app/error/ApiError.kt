package app.error

import app.deeplink2.Link
import app.model.HttpError
import app.model.UserDialog

/**
 * Error of a v3 call, as ApiErrorTypeAdapter reads it from the `status`/`code` of an error body.
 * [message] is the text to show.
 */
sealed class ApiError {
    abstract val message: String

    data class Unauthorized(override val message: String) : ApiError()

    data class InternalError(override val message: String) : ApiError()

    data class Failure(override val message: String) : ApiError()

    data class NotFound(override val message: String) : ApiError()

    data class Forbidden(override val message: String, val action: Link?) : ApiError()

    data class TooManyRequests(override val message: String, val action: Link?) : ApiError()

    /** Messages by field; the general one is under "message". */
    data class BadRequest(val messages: Map<String, String>) : ApiError() {
        override val message: String
            get() = messages["message"] ?: messages.values.first()
    }

    data class IncorrectData(val messages: Map<String, String>) : ApiError() {
        override val message: String
            get() = messages["message"] ?: messages.values.first()
    }

    data class ErrorDialog(val userDialog: UserDialog) : ApiError() {
        override val message: String
            get() = userDialog.message ?: userDialog.title ?: ""
    }

    data class Action(val action: Link, override val message: String) : ApiError()

    data class Http(val error: HttpError) : ApiError() {
        override val message: String
            get() = error.message ?: ""
    }

    /** The request did not reach the server. */
    data class NoConnection(override val message: String, val cause: Throwable? = null) : ApiError()

    data class Unknown(
        override val message: String,
        val debugMessage: String? = null,
        val cause: Throwable? = null,
    ) : ApiError()
}
