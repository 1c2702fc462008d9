/*
 * Logs each emitted value as a "state" State entry, formatted by its verbosity.
 */
package app.solsalix

internal class FeatureStateLogging(
    private val logger: FeatureLogger,
    private val tag: String
) : suspend (Any) -> Unit {

    override suspend fun invoke(value: Any) {
        logger.logValue(tag, LogEntry.State("state"), value)
    }
}
