/*
 * A shared predicate that keeps only list items that are RadioButtonItem instances.
 */
package app.order

import app.list.ListItem
import radio.RadioButtonItem

object ItemTypeFilter : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean = item is RadioButtonItem
}
