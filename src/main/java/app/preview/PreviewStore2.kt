/*
 * Wraps an MviStore of any type parameters in an MviViewModel typed to the preview screen's
 * SearchAction, ScreenState and SideEffect.
 */
package app.preview

import app.parcel2.MviStore
import app.search.actions.ScreenState
import app.search.actions.SearchAction
import app.search.actions.SideEffect
import app.viewmodel.MviViewModel

class PreviewStore2 constructor(
    store: MviStore<*, *, *, *>
) : MviViewModel<SearchAction, ScreenState, SideEffect>(store)
