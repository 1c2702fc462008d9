package app.report.di

import app.preview.PreviewReducer
import app.search.actions.SearchAction
import javax.inject.Provider

/**
 * Builds a new PreviewReducer on each get; the items it builds send their clicks to the dispatch
 * function from [onAction].
 */
class PreviewReducerProvider(
    private val onAction: Provider<(SearchAction) -> Unit>,
) : Provider<PreviewReducer> {
    override fun get(): PreviewReducer = PreviewReducer(onAction.get())
}
