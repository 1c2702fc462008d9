/*
 * Completion callback that cancels the wrapped future without interrupting it, ignoring the cause.
 */
package app.futures

import java.util.concurrent.Future

internal class FutureCancelHandler(val future: Future<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
