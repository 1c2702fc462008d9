/*
 * A price row keyed by its label's string form, so two rows whose labels print alike share an id.
 * getChanges discards the default result and reports no changed fields.
 */
package app.order.items

import app.list.Insets
import app.list.ListItem
import app.text.ErrorMessage as PriceLabel
import ru.dalvenix.network.data.order.PriceDetailsType

data class PricePositionItem(
    val label: PriceLabel,
    val price: String,
    val type: PriceDetailsType?
) : ListItem {

    override val id = label.toString()

    override val margins: Insets? = null

    override fun getChanges(another: ListItem): Map<String, Boolean> {
        super.getChanges(another)
        return emptyMap()
    }
}
