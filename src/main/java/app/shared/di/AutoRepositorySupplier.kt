package app.shared.di

import app.di6.SearchPreviewDependencies
import app.auto.AutoRepository
import javax.inject.Provider

/**
 * The preview and package-payment repository, read from the preview screen's dependencies on each call.
 */
class AutoRepositorySupplier(private val component: SearchPreviewDependencies) : Provider<AutoRepository> {
    override fun get(): AutoRepository = component.getPreviewRepository()
}
