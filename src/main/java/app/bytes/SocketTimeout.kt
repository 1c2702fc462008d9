/*
 * Makes a timeout on a socket: when the timeout fires, the socket is closed so blocked I/O on it
 * ends, and the failure is reported as a SocketTimeoutException carrying any underlying cause.
 */
package app.bytes

import Cb.c_2
import Cb.q_2
import Cb.r_2
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/** A timeout that closes its socket when it times out. */
class SocketTimeout(
    @JvmField val socket: Socket
) : c_2() {
    public override fun newTimeoutException(e: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (e != null) {
            ioe.initCause(e)
        }
        return ioe
    }

    /**
     * A failed close is only logged, and an AssertionError is rethrown unless q_2.e accepts it.
     */
    public override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            r_2.a.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (!q_2.e(e)) {
                throw e
            }
            r_2.a.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
