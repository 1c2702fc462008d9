package app.auto

import app.preview.PreviewStore2
import javax.inject.Provider

/**
 * What the preview screen gets its view model from; each get builds a new one.
 */
class StoreProvider(private val creator: Provider<PreviewStore2>) : Provider<PreviewStore2> {
    override fun get(): PreviewStore2 = creator.get()
}
