package app.preview

import app.search.actions.ScreenState
import javax.inject.Provider

/**
 * Builds the preview screen's view model: a new store, set up with a new bootstrap, actor, reducer
 * and action mapper, on each get.
 */
internal class PreviewStoreCreator(
    private val bootstrap: Provider<PreviewBootstrap>,
    private val actor: Provider<PreviewActor>,
    private val reducer: Provider<PreviewReducer>,
) : Provider<PreviewStore2> {
    override fun get(): PreviewStore2 = PreviewStore2(
        PreviewStore(
            "PreviewStore",
            ScreenState.initial,
            PreviewStoreConfigurator(bootstrap.get(), actor.get(), reducer.get(), PreviewActionMapper())
        )
    )
}
