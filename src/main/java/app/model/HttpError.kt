package app.model

/**
 * An error body that named only an HTTP code.
 */
data class HttpError(
    val code: Int,
    val message: String?,
    val messages: Map<String, String>,
)
