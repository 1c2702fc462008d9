package app.preview

import app.parcel2.MviStore
import app.search.actions.ScreenState
import app.search.actions.SearchAction
import app.search.actions.SideEffect
import mvi.BaseMviStore

/**
 * Binds the base store to search actions, screen state and side effects.
 */
class PreviewStore2 constructor(
    store: MviStore
) : BaseMviStore<SearchAction, ScreenState, SideEffect>(store)
