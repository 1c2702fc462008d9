package app.component

import app.di6.SearchPreviewDependencies
import app.navigation.Router
import javax.inject.Provider

/**
 * The router of the search preview screen, read from its dependencies on each call.
 */
class RouterSupplier(private val component: SearchPreviewDependencies) : Provider<Router> {
    override fun get(): Router = component.getPreviewRouter()
}
