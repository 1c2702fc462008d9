package app.parcel2

import kotlinx.coroutines.flow.Flow

/**
 * Produces the internal actions a store starts with. The store calls the start hooks once, in this
 * order, before it collects produce(); implementations override the one they need.
 */
interface MviBootstrap<Action> {
    fun produce(): Flow<Action>

    fun init() {}

    fun start() {}

    fun initialize() {}

    fun initialEvent() {}

    fun bootstrap() {}

    fun onStart() {}

    val initialState: Any? get() = null
}
