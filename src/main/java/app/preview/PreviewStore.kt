/*
 * Binds MviStore to the search action, event, state and side-effect types, passing name, initial
 * state and configurator through unchanged.
 */
package app.preview

import app.parcel2.MviStore
import app.search.actions.ScreenEvent
import app.search.actions.ScreenState
import app.search.actions.SearchAction
import app.search.actions.SideEffect

class PreviewStore(
    name: String,
    initialState: ScreenState,
    configurator: (MviStore<SearchAction, ScreenEvent, ScreenState, SideEffect>) -> Unit
) : MviStore<SearchAction, ScreenEvent, ScreenState, SideEffect>(name, initialState, configurator)
