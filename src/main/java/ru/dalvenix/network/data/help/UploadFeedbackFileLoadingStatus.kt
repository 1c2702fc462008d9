/*
 * Pairs a local file path with its media selection status.
 */
package ru.dalvenix.network.data.help

import app.media2.MediaSelection

data class UploadFeedbackFileLoadingStatus(
    val filePath: String,
    val loadingStatus: MediaSelection,
)
