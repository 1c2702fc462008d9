package app.component

import app.di6.SearchPreviewDependencies
import preview.OrderInfoFormatter
import javax.inject.Provider

/**
 * The route factory of the order form, read from the preview screen's dependencies on each call.
 */
class OrderInfoFormatterSupplier(private val component: SearchPreviewDependencies) : Provider<OrderInfoFormatter> {
    override fun get(): OrderInfoFormatter = component.getOrderInfoFormatter()
}
