package app.mvi

import app.parcel2.MviStore

/**
 * The setup a store is built with: it sets the store's parts (see MviStore).
 */
@Suppress("unused")
typealias Reducer<Action, State> = (MviStore<*, *, *, *>) -> Unit
