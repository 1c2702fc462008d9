/*
 * Request body that sends a file and computes upload percentage as it goes; contentLength and
 * contentType return the file size and given media type. writeTo reads 2048-byte chunks, passes
 * each to sink.R, and hands progressSubject.c the percentage only on jumps above one percent or at
 * 100, when progressSubject.a also runs. getProgressSubject applies the DROP backpressure
 * strategy, a millisecond unit and scheduler re.a_2.b.
 */
package ru.dalvenix.network.data.help

import io.reactivex.rxjava3.core.BackpressureStrategy

import java.io.File
import java.io.FileInputStream
import java.util.Objects
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.RequestBody

import se.a_2

import vg.e_2

import xd.d_2
import xd.m_2

class UploadingFileProgressRequestBodyRx(
    private val file: File,
    private val mediaType: MediaType?
) : RequestBody() {


    private val progressSubject = a_2<Float>()

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    fun getProgressSubject(): d_2<Float> {
        val flowable = progressSubject
            .n(BackpressureStrategy.DROP)
        val unit = TimeUnit.MILLISECONDS
        val scheduler: m_2 = re.a_2.b
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        return ee.d_2(flowable, unit, scheduler)

    }

    override fun writeTo(sink: e_2) {
        // For an empty file the first read returns -1, so the loop never runs and neither c nor a
        // is called.
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = FileInputStream(file)
        var uploaded: Long = 0
        var lastPercentage = 0f

        inputStream.use {
            var read: Int = it.read(buffer)
            while (read != -1) {
                uploaded += read
                sink.R(buffer, 0, read)

                read = it.read(buffer)
                // Example with a 5000-byte file: chunks give 40.96, 81.92, then 100, each reported
                // since every step exceeds one percent.
                var percentage = (uploaded.toFloat() / fileLength.toFloat()) * 100
                // Clamped so the reported progress never exceeds 100.
                if (percentage >= 100) {
                    percentage = 100f
                }
                // Report only steps above one percent, and always the final one
                if (percentage - lastPercentage > 1 || percentage == 100f) {
                    progressSubject.c(percentage)
                    if (percentage == 100f) progressSubject.a()
                    lastPercentage = percentage
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
