package app.parcel2

import kotlinx.coroutines.flow.Flow

/**
 * The actor of a store: turns one view event, seen against the state at the time it arrives, into
 * a flow of internal actions for the reducer.
 */
interface MviProcessor<Event, State, Action> {
    fun process(action: Event, previousState: State): Flow<Action>
}
