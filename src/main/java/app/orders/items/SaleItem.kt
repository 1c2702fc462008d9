/*
 * Sale list item whose id is its discount as text.
 */
package app.orders.items

public data class SaleItem(val title: String, val discount: Int) : ReportItem {

    val discountText = discount.toString()
    override val id: String
        get() = discountText
}
