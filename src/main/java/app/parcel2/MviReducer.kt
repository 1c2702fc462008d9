package app.parcel2

/**
 * Turns one internal action and the current state into the next state.
 */
interface MviReducer<Action, State> {
    fun reduce(action: Action, state: State): State
}

typealias MviStoreConfig<Action, State> = MviReducer<Action, State>
