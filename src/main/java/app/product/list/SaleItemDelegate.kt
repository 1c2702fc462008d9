package app.product.list

import android.view.ViewGroup

import app.adapter.ListItemAdapterDelegate
import app.list.ListItem

import ru.dalvenix.network.data.preview.ProductSummary

/**
 * [ItemDelegate] that manages the rendering of [SaleItem] instances in a RecyclerView.
 *
 * This delegate is responsible for creating [ProductViewHolder] instances and binding each
 * [SaleItem] to its view. It only handles items of type [SaleItem].
 *
 * @param onItemClick Callback passed to each [ProductViewHolder].
 */
class SaleItemDelegate(
    private val onItemClick: (ProductSummary) -> Unit
) : ListItemAdapterDelegate<SaleItem, ListItem, ProductViewHolder>() {

    /**
     * Creates and returns a new [ProductViewHolder] for rendering a [SaleItem].
     *
     * @param parent The parent ViewGroup into which the new view will be added.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ProductViewHolder {
        // Every holder receives the same click callback.
        return ProductViewHolder(parent, onItemClick)
    }

    /**
     * Determines whether this delegate is responsible for the given item in the data set.
     *
     * @param item  The item at the current position in the list.
     * @param items The complete list of items in the adapter.
     * @return true if the item is a [SaleItem], false otherwise.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean {
        // Only the item's type decides; the `items` list is not consulted.
        return item is SaleItem
    }

    /**
     * Binds the data from the given [SaleItem] to the provided [ProductViewHolder].
     *
     * @param item     The item containing the data to be bound.
     * @param holder   The ViewHolder instance that will display the bound data.
     * @param payloads The change payloads.
     */
    override fun onBindViewHolder(
        item: SaleItem,
        holder: ProductViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every call does a full bind.
        holder.bind(item)
    }
}
