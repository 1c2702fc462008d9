/*
 * Hands the end of job to completer. A CancellationException sets completer.d and tries to cancel
 * completer.b. Any other cause goes to completer.b(cause). A null cause makes it read job.X() and
 * branch on the kind of result it gets.
 */
package util.coroutines

import Va.E_2
import Va.c0_2
import Va.o0_2
import Va.o_2
import app.futures.b_2
import java.util.concurrent.CancellationException

class CompletionHandler(
    private val completer: b_2.a_2<Any?>,
    private val job: E_2
) : Function1<Throwable?, Unit> {

    @Suppress("ReturnCount")
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            when (cause) {
                is CancellationException -> {
                    completer.d = true
                    completer.b?.apply {
                        // The a, b and c fields are cleared only when cancel(true) reports
                        // success.
                        if (b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                }
                else -> completer.b(cause)
            }
        } else {
            // A c0_2 result raises IllegalStateException, an o_2 result rethrows its a field, and
            // any other value is wrapped by o0_2.a and passed to completer.a.
            when (val result = job.X()) {
                is c0_2 -> error("This job has not completed yet")
                is o_2 -> throw result.a
                else -> completer.a(o0_2.a(result))
            }
        }
    }
}
