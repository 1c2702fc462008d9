package app.waiting.model

import ru.dalvenix.network.error.ApiError

/**
 * The report of a paid preview, ready (from the status request or a report push), or the error
 * the status request gave.
 */
sealed interface ReportResult {
    val previewId: Long

    data class Success(
        override val previewId: Long,
        val reportId: String,
        val reportUuid: String?,
        val webViewLink: String?,
    ) : ReportResult

    data class Error(override val previewId: Long, val error: ApiError) : ReportResult
}
