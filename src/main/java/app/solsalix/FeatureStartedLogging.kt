package app.solsalix

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureStartedLogging(
    private val logger: FeatureLogger,
    private val tag: String,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        // This is a State entry, so solsaLixParams decides whether it appears.
        logger.logEntry(tag, LogEntry.State("started"))
    }
}
