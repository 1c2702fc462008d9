package app.bytes

import Cb.D_2
import Cb.e_2
import java.io.Closeable

/**
 * A supply of bytes that reads into a buffer and has a timeout.
 */
interface ByteSource : Closeable {
    /**
     * Returns a Long count; byteCount limits how many bytes go into sink.
     */
    fun read(sink: e_2, byteCount: Long): Long
    fun timeout(): D_2
}
