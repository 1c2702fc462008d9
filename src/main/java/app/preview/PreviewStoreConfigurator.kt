/*
 * Acts as the store's configuration function: when invoked with a store it installs the preview
 * bootstrap, actor and reducer, installs the action mapper as the side-effect mapper, and attaches
 * an info-level logger.
 */
package app.preview

import app.solsalix.LogParams
import app.parcel2.MviStore
import app.search.actions.ScreenEvent
import app.search.actions.ScreenState
import app.search.actions.SearchAction
import app.search.actions.SideEffect

class PreviewStoreConfigurator(
    private val bootstrap: PreviewBootstrap,
    private val actor: PreviewActor,
    private val reducer: PreviewReducer,
    private val actionMapper: PreviewActionMapper
) : (MviStore<SearchAction, ScreenEvent, ScreenState, SideEffect>) -> Unit {

    override fun invoke(store: MviStore<SearchAction, ScreenEvent, ScreenState, SideEffect>) {
        store.run {
            // The qualified this is needed because inside store.run the store's same-named
            // properties shadow this class's fields, so a plain name would assign the store's
            // value back to itself.
            bootstrap = this@PreviewStoreConfigurator.bootstrap
            actor = this@PreviewStoreConfigurator.actor
            reducer = this@PreviewStoreConfigurator.reducer
            // The action mapper fills the side-effect mapper slot.
            sideEffectMapper = this@PreviewStoreConfigurator.actionMapper
            attachLogger(
                params = LogParams.INFO_PARAMS
            )
        }
    }
}
