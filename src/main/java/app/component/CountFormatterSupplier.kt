package app.component

import app.di6.SearchPreviewDependencies
import app.format.CountFormatter
import javax.inject.Provider

/**
 * The route factory of the sign-in flow, read from the preview screen's dependencies on each call.
 */
class CountFormatterSupplier(private val component: SearchPreviewDependencies) : Provider<CountFormatter> {
    override fun get(): CountFormatter = component.getCountFormatter()
}
