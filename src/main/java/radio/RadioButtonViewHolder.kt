package radio

import android.view.ViewGroup
import android.widget.TextView
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.toggle.RadioButton
import ru.dalvenix.R

/** A radio row: the choice's text and a radio button; tapping the row reports the item. */
class RadioButtonViewHolder(
    parent: ViewGroup,
    onClick: (RadioButtonItem) -> Unit
) : ItemViewHolder<RadioButtonItem>(R.layout.item_radio_button, parent) {

    private val textView = findView<TextView>(R.id.radio_text)
    val radioButton = findView<RadioButton>(R.id.radio_button)

    init {
        itemView.setOnClickListener { onClick(item) }
    }

    override fun onBind() {
        textView.text = item.text
        radioButton.isChecked = item.selected
    }
}
