package app.shared.di

import app.di6.SearchPreviewDependencies
import app.text.StringMapper
import javax.inject.Provider

/**
 * The route factory of the browser, read from the preview screen's dependencies on each call.
 */
class StringMapperSupplier(private val component: SearchPreviewDependencies) : Provider<StringMapper> {
    override fun get(): StringMapper = component.getStringMapper()
}
