package ru.dalvenix.network.error

import retrofit2.Response
import retrofit2.Retrofit
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import ru.dalvenix.network.DalvenixErrorCodes
import app.logging.LogFacade
import java.io.IOException

/**
 * Exception that will be thrown when there is a networking error.
 *
 *
 * When [Kind.NETWORK], consider inspecting the `getCause()` to process further.
 */
class NetworkException(
    errorMessage: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    exception: Throwable?,
    val retrofit: Retrofit?
) : Exception("$errorMessage${url ?: ""}", exception) {

    /**
     * Set only by the three HTTP factories. Stays null for network and unexpected errors, or when
     * the body is absent or unreadable.
     */
    var errorData: ServerError? = null
        private set

    private var errorBodyBytes: ByteArray? = null


    /**
     * Only IOException is caught. Any other converter failure escapes from the factory that called
     * this.
     */
    private fun deserializeServerError() {
        response?.errorBody()?.also {
            try {
                errorData = getErrorBodyAs(ServerError::class.java)
            } catch (e: IOException) {
                LogFacade.logDefault("Retrofit servererror deserialization", e)
            }
        }
    }


    /**
     * Null when response, error body or retrofit is absent. Conversion exceptions reach the
     * caller.
     */
    fun <T : Any> getErrorBodyAs(type: Class<T>): T? {
        return response?.errorBody()?.let {
            retrofit?.responseBodyConverter<T>(type, arrayOf<Annotation>())?.let { converter ->
                converter.convert(copyOfErrorBody(it))
            }
        }
    }

    private fun copyOfErrorBody(body: ResponseBody): ResponseBody {
        val bytes = errorBodyBytes ?: body.bytes().also { errorBodyBytes = it }
        return bytes.toResponseBody(body.contentType())
    }

    /**
     * Checks the raw HTTP status, not errorData.code. False when there is no response, as for
     * network and unexpected errors.
     */
    fun isReadableError(): Boolean {
        return response?.let {
            readableErrorCodes.contains(it.raw().code)
        } ?: false
    }

    /** Identifies the event kind which triggered a [NetworkException].  */
    enum class Kind {
        NETWORK,
        HTTP,
        /**
         * Set only by httpErrorWithObject, which does not check that the status is 422.
         */
        HTTP_422_WITH_DATA,
        INTERNAL_SERVER_ERROR,
        UNEXPECTED
    }

    companion object {

        val readableErrorCodes = listOf(DalvenixErrorCodes.GENERIC_CLIENT_ERROR_HTTP_CODE, DalvenixErrorCodes.NOT_FOUND_ERROR_HTTP_CODE)

        /**
         * Exception for a networking failure.
         *
         * @param exception The I/O exception which incur the event.
         * @param networkErrorMessage The message describing the failure.
         */
        fun networkError(exception: IOException, networkErrorMessage: String): NetworkException {
            return NetworkException(
                networkErrorMessage, null, null, Kind.NETWORK, exception, null
            )
        }

        /**
         * Exception for an processing when an unexpected exception occurred creating the request or
         * processing the response.
         */
        fun unexpectedError(exception: Throwable): NetworkException {
            // A null exception message makes the Exception message the literal "null", since the
            // constructor builds it with a string template.
            return NetworkException(
                exception.message, null, null, Kind.UNEXPECTED, exception, null
            )
        }

        /**
         * Exception for an unexpected response from the server.
         *
         * @param url The request URL which incur the event.
         * @param response The response from the server.
         */
        fun httpError(
            url: String,
            response: Response<*>,
            retrofit: Retrofit
        ): NetworkException {
            // Status 404 with reason "Not Found" gives "404 Not Found". The constructor then
            // appends url with no separator.
            val message = response.raw().code.toString() + " " + response.raw().message
            val result = NetworkException(
                message, url, response, Kind.HTTP, null, retrofit
            )
            // Runs after construction because errorData has a private setter and this reads the
            // new instance's response and retrofit.
            result.deserializeServerError()
            return result
        }

        /**
         * Exception for an unexpected response from the server.
         *
         * @param url The request URL which incur the event.
         * @param response The response from the server.
         */
        fun httpErrorWithObject(
            url: String,
            response: Response<*>,
            retrofit: Retrofit
        ): NetworkException {
            val message = response.raw().code.toString() + " " + response.raw().message
            val result = NetworkException(
                message, url, response, Kind.HTTP_422_WITH_DATA, null, retrofit
            )
            result.deserializeServerError()
            return result
        }

        fun internalError(
            url: String,
            response: Response<*>,
            retrofit: Retrofit
        ): NetworkException {
            // Same as httpError except for Kind. The status is not checked to be 5xx.
            val message = response.raw().code.toString() + " " + response.raw().message
            val result = NetworkException(
                message, url, response, Kind.INTERNAL_SERVER_ERROR, null, retrofit
            )
            result.deserializeServerError()
            return result
        }
    }
}
