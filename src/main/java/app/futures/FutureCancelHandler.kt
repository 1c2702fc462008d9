package app.futures

import java.util.concurrent.Future as CancellableFuture

internal class FutureCancelHandler(val future: CancellableFuture<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Cancels without interrupting a running task; the cause is ignored.
        future.cancel(false)
    }
}
