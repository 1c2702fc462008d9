/*
 * Maps a flow completion cause to a log call: success and cancellation become State entries, and
 * any other error becomes an error log.
 */
package app.solsalix

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class FeatureCompletionLogging(
    private val logger: FeatureLogger,
    private val tag: String,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        when {
            error == null -> {
                logger.logEntry(tag, LogEntry.State("completed"))
            }
            error is CancellationException -> {
                logger.logEntry(tag, LogEntry.State("cancelled"))
            }
            else -> {
                // Calls Logger2 directly, so failures skip the verbosity and level checks and
                // appear even when State is Disabled.
                logger.logger.error(
                    tag = tag,
                    message = "state",
                    t = error
                )
            }
        }
    }
}
