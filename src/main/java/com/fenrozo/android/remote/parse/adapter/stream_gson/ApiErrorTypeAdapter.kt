/*
 * Reads an API error body from a stream into an ApiError and never writes one. parseFields walks
 * the object and collects everything into one ParsedFields, recursing into "error", "result" and
 * status-named wrappers. read then settles on a single Status and builds the matching ApiError
 * subtype. It throws InvalidSchemaException when a field that subtype needs is missing or blank.
 * The status is taken first from the JSON, then from the numeric code via toHttpStatusName, and
 * last from the status the factory passed in.
 */
package com.fenrozo.android.remote.parse.adapter.stream_gson

import app.deeplink2.Link
import app.error.ApiError
import app.model.HttpError
import app.model.UserDialog
import com.fenrozo.android.remote.error.Status
import com.fenrozo.android.util.InvalidSchemaException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.HashMap

/**
 * status is the fallback chosen by ApiErrorTypeAdapterFactory from the requested type; when it is
 * null, only the body can decide the status.
 */
class ApiErrorTypeAdapter(
    private val gson: Gson,
    private val status: Status?
) : TypeAdapter<ApiError>() {

    /**
     * Serialization is not supported: writing any ApiError through a Gson that holds this adapter
     * throws.
     */
    override fun write(out: JsonWriter?, value: ApiError?) = throw UnsupportedOperationException()

    override fun read(reader: JsonReader): ApiError? {
        // One accumulator is shared by the whole recursive parse, so a key met later, even inside
        // a nested wrapper, overwrites the value read earlier.
        val parsedFields = ParsedFields()
        reader.parseFields(parsedFields)
        // Example: for {"code":404} with no status key, "not-found" is passed to
        // Status.byNameOrNull; a code missing from toHttpStatusName passes "<unsupported>"; if
        // neither lookup gives a status, the constructor's status is used.
        val finalStatus = parsedFields.status
            ?: Status.byNameOrNull(parsedFields.code?.toHttpStatusName())
            // иначе полагаемся на статус, который был передан через тип
            ?: status

        // Any status without its own branch makes read return null rather than throw.
        return when (finalStatus) {
            // второй и третий по порядку объявления статусы читаются как Unauthorized
            Status.values()[1], Status.values()[2] ->
                ApiError.Unauthorized(validateMessage(parsedFields.message, finalStatus))
            Status.INTERNAL_ERROR -> ApiError.InternalError(validateMessage(parsedFields.message, finalStatus))
            Status.FAILURE -> ApiError.Failure(validateMessage(parsedFields.message, finalStatus))
            Status.NOT_FOUND -> ApiError.NotFound(validateMessage(parsedFields.message, finalStatus))
            Status.FORBIDDEN -> ApiError.Forbidden(
                validateMessage(parsedFields.message, finalStatus),
                parsedFields.action
            )
            Status.TOO_MANY_REQUESTS -> ApiError.TooManyRequests(
                validateMessage(parsedFields.message, finalStatus),
                parsedFields.action
            )

            // A non-blank top-level message is added to the field map under "message". This
            // mutates parsedFields.messages itself, and that same map is handed to the error; if
            // it is still empty afterwards, the body is rejected.
            Status.BAD_REQUEST -> ApiError.BadRequest(
                parsedFields.messages
                    .apply {
                        val message = parsedFields.message
                        if (!message.isNullOrBlank()) {
                            put("message", message)
                        }
                    }
                    .ifEmpty { throw invalidSchemaException(finalStatus, "messages") }
            )

            Status.INCORRECT_DATA -> ApiError.IncorrectData(
                parsedFields.messages
                    .apply {
                        val message = parsedFields.message
                        if (!message.isNullOrBlank()) {
                            put("message", message)
                        }
                    }
                    .ifEmpty { throw invalidSchemaException(finalStatus, "messages") })

            Status.ERROR_DIALOG -> ApiError.ErrorDialog(
                parsedFields.userDialog ?: throw invalidSchemaException(finalStatus, "userDialog")
            )

            // The action is required, but the message may be absent, in which case an empty string
            // is used.
            Status.ACTION -> ApiError.Action(
                action = parsedFields.action ?: throw invalidSchemaException(finalStatus, "action"),
                message = parsedFields.message ?: ""
            )

            // This branch is reached only when no status was resolved. A code from 100 to 599
            // becomes ApiError.Http with the raw message and field map, for example 503 gives Http
            // with code 503. A code outside that range, for example 700, becomes Unknown with the
            // code and status in its details.
            null -> when (val code = parsedFields.code) {
                // With no code either, a missing or blank message is rejected; otherwise the
                // result is Unknown.
                null -> {
                    validateMessage(parsedFields.message, Status.UNKNOWN)
                    ApiError.Unknown(parsedFields.message ?: "", "httpCode=$code, status=$finalStatus")
                }
                in 100 until 600 -> ApiError.Http(
                    HttpError(
                        code,
                        parsedFields.message,
                        parsedFields.messages
                    )
                )
                else -> ApiError.Unknown(parsedFields.message ?: "", "httpCode=$code, status=$finalStatus")
            }
            else -> null
        }
    }

    /**
     * Returns the message only when it has non-whitespace content; null, empty or blank input
     * throws the schema exception naming "message".
     */
    private fun validateMessage(message: String?, status: Status?): String {
        if (message.isNullOrBlank()) {
            throw invalidSchemaException(status, "message")
        }
        return message
    }

    /**
     * Builds the exception without throwing it, and callers throw it themselves; Status is always
     * the class and the missing field is the contract key.
     */
    private fun invalidSchemaException(status: Status?, field: String): InvalidSchemaException {
        return InvalidSchemaException(
            clazz = Status::class,
            contractKey = field,
            message = "$field is null for status $status"
        )
    }

    /**
     * Requires the reader to be positioned at an object. Null input throws JsonParseException and
     * any other non-object token throws IllegalStateException. The object is consumed through its
     * closing brace, so a recursive call leaves the outer loop at its next key.
     */
    private fun JsonReader.parseFields(parsedFields: ParsedFields) {
        if (peek() === JsonToken.NULL) throw JsonParseException("")

        // The exception text includes the reader's position.
        if (peek() !== JsonToken.BEGIN_OBJECT) {
            throw IllegalStateException(
                "Expected ${JsonToken.BEGIN_OBJECT} but was ${peek()} at $path"
            )
        }

        beginObject()

        while (hasNext()) {
            val key = nextName()
            // "code" is read with nextInt and "message" with nextString, so values those calls
            // cannot convert make the reader throw; unknown keys are skipped whole, whatever their
            // shape.
            when (key) {
                "status" -> parsedFields.status = Status.byNameOrNull(nextString())
                "code" -> parsedFields.code = nextInt()
                "message" -> parsedFields.message = nextString()
                "messages" -> {
                    // messages must be an object whose values are all strings; each entry is
                    // copied into the map, and a repeated key keeps the last value.
                    if (peek() === JsonToken.NULL) throw JsonParseException("")
                    if (peek() !== JsonToken.BEGIN_OBJECT) {
                        throw IllegalStateException(
                            "Expected ${JsonToken.BEGIN_OBJECT} but was ${peek()} at $path"
                        )
                    }
                    beginObject()

                    while (hasNext()) {
                        val msgKey = nextName()
                        parsedFields.messages[msgKey] = nextString()
                    }
                    endObject()
                }
                "action", "link" -> parsedFields.action = gson.getAdapter(Link::class.java).read(this)
                "userDialog" -> parsedFields.userDialog =
                    gson.getAdapter(UserDialog::class.java).read(this)
                "error" -> this.parseFields(parsedFields)
                "result" -> this.parseFields(parsedFields)
                in Status.stringValues -> {
                    // A key that names a status both sets the status and is descended into, so its
                    // value must be an object; a "status" field inside that object can still
                    // override it.
                    parsedFields.status = Status.byNameOrNull(key)
                    this.parseFields(parsedFields)
                }
                else -> skipValue()
            }
        }
        endObject()
    }

    /**
     * Maps an HTTP code to the lowercase name passed to Status.byNameOrNull; a few names use
     * hyphens instead of spaces, and any code not listed yields "<unsupported>".
     */
    private fun Int.toHttpStatusName(): String {
        return when (this) {
            100 -> "continue"
            101 -> "switching protocols"
            102 -> "processing"
            200 -> "ok"
            201 -> "created"
            202 -> "accepted"
            203 -> "non-authoritative information"
            204 -> "no content"
            205 -> "reset content"
            206 -> "partial content"
            207 -> "multi-status"
            208 -> "already reported"
            226 -> "im used"
            300 -> "multiple choices"
            301 -> "moved permanently"
            302 -> "found"
            303 -> "see other"
            304 -> "not modified"
            305 -> "use proxy"
            307 -> "temporary redirect"
            400 -> "bad-request"
            401 -> "unauthorized"
            402 -> "payment required"
            403 -> "forbidden"
            404 -> "not-found"
            405 -> "method not allowed"
            406 -> "not acceptable"
            407 -> "proxy authentication required"
            408 -> "request timeout"
            409 -> "conflict"
            410 -> "gone"
            411 -> "length required"
            412 -> "precondition failed"
            413 -> "request entity too large"
            414 -> "request-uri too long"
            415 -> "unsupported media type"
            416 -> "requested range not satisfiable"
            417 -> "expectation failed"
            419 -> "insufficient space on resource"
            420 -> "method failure"
            421 -> "destination locked"
            422 -> "unprocessable entity"
            423 -> "locked"
            424 -> "failed dependency"
            426 -> "upgrade required"
            429 -> "too-many-requests"
            500 -> "internal-error"
            501 -> "not implemented"
            502 -> "bad gateway"
            503 -> "service unavailable"
            504 -> "gateway timeout"
            505 -> "http version not supported"
            506 -> "variant also negotiates"
            507 -> "insufficient storage"
            508 -> "loop detected"
            510 -> "not extended"
            else -> "<unsupported>"
        }
    }

    /**
     * Mutable holder for one parse; every field starts null or empty, so read can tell which keys
     * were absent.
     */
    private class ParsedFields {
        var status: Status? = null
        var code: Int? = null
        var message: String? = null
        val messages = HashMap<String, String>(0)
        var action: Link? = null
        var userDialog: UserDialog? = null
    }
}
