package input

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.list.ListItem
import changepassword.RightIconClickHandler
import changepassword.TextChangeHandler
import ru.dalvenix.items.inputitem.InputItemViewHolder
import ru.dalvenix.items.inputitem.InputTextItem

/** Input rows (InputTextItem): typed text and taps on the end icon go to the two callbacks. */
class InputDelegate(
    private val onTextChange: TextChangeHandler,
    private val onRightIconClick: RightIconClickHandler,
) : AdapterDelegate() {

    override fun isForViewType(item: ListItem, items: List<ListItem>): Boolean = item is InputTextItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        InputItemViewHolder(parent, onTextChange, onRightIconClick)

    override fun onBindViewHolder(item: ListItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as InputItemViewHolder).bind(item as InputTextItem)
    }
}
