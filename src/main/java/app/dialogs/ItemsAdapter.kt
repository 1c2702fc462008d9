package app.dialogs

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.list.DelegatingListAdapter
import app.list.ListItem
import ru.dalvenix.items.inputitem.InputTextItem as InputItem
import radio.RadioButtonItem
import ui.button.ButtonItem

class ItemsAdapter constructor(values: List<AdapterDelegate<List<ListItem>>>) : DelegatingListAdapter<ListItem>(values) {

    override fun createDiffCallback(
        newList: List<ListItem>,
        oldItems: List<ListItem>
    ): DiffUtil.Callback = ItemsDiffCallback(newList, oldItems)

    private class ItemsDiffCallback constructor(
        newItems: List<ListItem>,
        oldItems: List<ListItem>
    ) : ItemDiffCallback<ListItem>(newItems, oldItems) {

        // Buttons, radio buttons and inputs get a Bundle of changed keys (an input item has no
        // selection of its own, so only its text is compared). A matched pair with no
        // change still gets an empty Bundle, not null. Any other item type returns null.
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            if (newItem is ButtonItem && oldItem is ButtonItem) {
                val bundle = Bundle()
                if (newItem.loading != oldItem.loading) bundle.putBoolean("KEY_LOADING", true)
                return bundle
            }
            if (newItem is RadioButtonItem && oldItem is RadioButtonItem) {
                val bundle = Bundle()
                // Unlike the other keys, this one stores the new selected value, not just a
                // changed flag.
                if (newItem.selected != oldItem.selected) bundle.putBoolean("KEY_IS_SELECT",
                    newItem.selected)
                return bundle
            }
            if (newItem is InputItem && oldItem is InputItem){
                val bundle = Bundle()
                if (oldItem.text != newItem.text) bundle.putBoolean("KEY_TEXT", true)
                return bundle
            }
            return null
        }

    }
}
