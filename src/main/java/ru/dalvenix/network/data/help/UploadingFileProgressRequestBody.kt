package ru.dalvenix.network.data.help

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/**
 * Request body that streams a file and reports upload progress as a percentage.
 */
class UploadingFileProgressRequestBody(
    private val file: File,
    private val mediaType: MediaType?,
) : RequestBody() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    /**
     * Holds percent values from 0 to 100, starting at 0.
     */
    private val progressFlow = MutableStateFlow(0f)

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    /**
     * The progress as it is published; a state flow, so a slow collector sees the latest value.
     */
    fun getProgressFlow(): Flow<Float> {
        return progressFlow
    }

    /**
     * Opens a new stream on each call, so the body can be written again.
     */
    override fun writeTo(sink: BufferedSink) {
        // An empty file ends the loop at once, so no progress is published.
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = FileInputStream(file)

        var read: Int
        var uploaded = 0L
        var uploadingProgress = 0f

        inputStream.use {
            while (inputStream.read(buffer).also { read = it } != -1) {
                uploaded += read
                sink.write(buffer, 0, read)

                // Example: 10000-byte file, first 2048-byte chunk gives uploaded 2048 and progress
                // 20.48.
                val progress = (uploaded / fileLength.toFloat()) * 100f
                // Caps progress at 100 so subscribers never see a higher value.
                val nonOverflowedProgress = if (progress >= 100f) 100f else progress
                // Publish only steps of more than one percent, and always the final 100
                if ((nonOverflowedProgress - uploadingProgress > 1f) || nonOverflowedProgress == 100f) {
                    progressFlow.update { nonOverflowedProgress }
                    uploadingProgress = nonOverflowedProgress
                }
            }
        }
    }
}
