/*
 * Holds a lazily created shared state and copies the two timestamps of each published
 * configuration into every subscriber registered there. The lock covers only storing the
 * configuration and snapshotting the subscriber list, so subscriber updates run outside it and
 * never touch the live list.
 */
package app.config.state

import app.view.ViewUtils

public class UtilityServiceManager {

    private val lazyState = ViewUtils.createSynchronizedLazy { UtilityServiceState() }
    public val updateNotifier: UpdateNotifier = UpdateNotifier()

    public companion object {

        @Volatile
        public var instance: UtilityServiceManager = UtilityServiceManager()
    }

    public fun publishConfiguration(configuration: UtilityServiceConfiguration) {
        val state = lazyState.value
        val subscribers = synchronized(state) {

            state.configuration = configuration

            state.subscribersList.toList()
        }

        for (subscriber in subscribers) {

            val configTimes = subscriber.configTimes
            configTimes.initialConfigTime = configuration.initialConfigTime
            configTimes.lastUpdateConfigTime = configuration.lastUpdateConfigTime
        }
    }
}
