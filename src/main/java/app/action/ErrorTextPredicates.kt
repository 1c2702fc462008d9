/*
 * Predicates that pick out error-text rows from a list of form items.
 */
package app.action

import app.list.ListItem
import ru.dalvenix.items.textitem.TextItem

/** Error lines of a form: red text items. */
object IsErrorTextPredicate : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = IsRedErrorTextPredicate(item)
}

/**
 * An item matches only if it is a TextItem whose colour is RED_ERROR; every other ListItem type
 * gives false.
 */
object IsRedErrorTextPredicate : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = item is TextItem && item.textColor == TextItem.TextColor.RED_ERROR
}
