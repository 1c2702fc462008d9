/*
 * Binds an InputTextBigItem to the design Input view, applying the hint, the enabled state, the
 * minimum height converted from dp, and the text.
 */
package ui.inputtext

import android.view.ViewGroup
import app.recycler.ItemViewHolder
import app.ui.base.DensityUtils
import com.fenrozo.android.lib.design.input.Input
import textdata.TextChangeWatcher
import ru.dalvenix.R

class InputTextViewHolder(
    parent: ViewGroup,
    onTextChange: (String) -> Unit,
) : ItemViewHolder<InputTextBigItem>(R.layout.big_input_item, parent) {
    val input = itemView as Input

    init {
        // The watcher is registered once per holder. Each change is sent to onTextChange and then
        // stored in whichever item is currently bound.
        input.addTextChangedListener(
            TextChangeWatcher {
                onTextChange(it)
                item.text = it
            }
        )
    }

    override fun onBind() {
        input.setHint(R.string.big_input_text_hint)
        input.isEnabled = item.isEnabled
        input.minimumHeight = DensityUtils.dp(item.height)
        input.setRightIcon(null)
        input.setInputText(item.text)
    }
}
