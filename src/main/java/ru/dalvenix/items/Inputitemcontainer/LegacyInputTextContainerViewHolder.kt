package ru.dalvenix.items.Inputitemcontainer

import android.view.ViewGroup
import app.focus.FocusRequester
import ui.paymentsbol.IntIgnorer
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.component_container.ComponentContainer
import com.fenrozo.android.lib.design.input.Input
import com.fenrozo.android.lib.design.input.c_2
import ru.dalvenix.R
import textdata.TextChangeWatcher

/**
 * Same layout as the current holder. Edits are forwarded through InputTextChangeListener.
 */
@Deprecated("Legacy input holder")
class LegacyInputTextContainerViewHolder(
                                   parent: ViewGroup,
                                   val onTextChange: TextChangeHandler,
                                   val onClick: IntIgnorer):
    ItemViewHolder<InputTextContainerItemLegacy>(R.layout.sdk_pro_input_text, parent), FocusRequester {

    private val container = itemView as ComponentContainer
    private val input = findView<Input>(R.id.input_text)

    /**
     * Read by InputTextChangeListener; while true, text callbacks are dropped.
     */
    var suppressTextEvents: Boolean = false

    init {
        input.setFormatterType(c_2(0, 2))
        // The listener keeps a reference to this holder and reads its item and flag on every edit.
        input.b(TextChangeWatcher(InputTextChangeListener(this, input)))
    }

    override fun onBind() {
        item.javaClass
        null!!
    }

    override fun requestFocus() {
        input.requestFocus()
    }
}
