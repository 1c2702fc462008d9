package app.bytes

import Cb.D_2
import Cb.e_2
import java.io.Closeable
import java.io.Flushable

/**
 * A destination that takes bytes from a buffer; it can be flushed and closed
 * and has a timeout.
 */
interface ByteSink : Closeable, Flushable {
    /**
     * byteCount is the number of bytes to take from source.
     */
    fun write(source: e_2, byteCount: Long)
    override fun flush()
    fun timeout(): D_2
    override fun close()
}
