package app.product.list

import app.list.Insets
import app.list.ListItem

import ru.dalvenix.network.data.preview.ProductSummary

/**
 * Represents a sale item in a list.
 * - Implements the [ListItem] interface to integrate with the Adapter
 *   architecture.
 *
 * @property product The [ProductSummary] containing all product details.
 * @property margins Optional custom margins for this item in the list.
 */
data class SaleItem(
    val product: ProductSummary,
    override val margins: Insets?
) : ListItem {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy's parameters. It is
     * recomputed from `product` whenever an instance is built.
     */
    val slug = product.productSlug
    /**
     * Provides a unique identifier for this item.
     * - Derived from the product's slug.
     *
     * @return ID string for this product.
     */
    override val id: String
        // Two items with the same product slug count as the same item for diffing.
        get() = slug

    // Reports no changed fields.
    override fun getChanges(item: ListItem): Map<String, Boolean> {
        // An empty map means no field is ever reported as changed.
        ListItem.requireItem(item)
        return emptyMap()
    }
}
