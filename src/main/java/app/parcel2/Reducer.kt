package app.parcel2

/**
 * The setup a store is built with: it sets the store's parts (see MviStore).
 */
@Suppress("unused")
typealias Reducer<Action, State, Effect> = (MviStore<*, *, *, *>) -> Unit
