/*
 * Deprecated holder for InputTextContainerItemLegacy on the same layout as
 * InputTextContainerViewHolder; typing is routed through InputTextChangeListener, which reads this
 * holder's suppressTextEvents, writes item.text and calls onTextChange with position 0.
 */
package ru.dalvenix.items.Inputitemcontainer

import android.view.ViewGroup
import app.focus.FocusRequester
import changepassword.TextChangeHandler
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.component_container.ComponentContainer
import com.fenrozo.android.lib.design.input.Input
import com.fenrozo.android.lib.design.input.InputFormatter
import ru.dalvenix.R
import textdata.TextChangeWatcher

@Deprecated("Legacy input holder")
class LegacyInputTextContainerViewHolder(
                                   parent: ViewGroup,
                                   val onTextChange: TextChangeHandler,
                                   val onClick: (Int) -> Unit):
    ItemViewHolder<InputTextContainerItemLegacy>(R.layout.sdk_pro_input_text, parent), FocusRequester {

    val container = itemView as ComponentContainer
    val input = findView<Input>(R.id.input_text)

    /**
     * Public so the listener can read it; while it is true, text changes skip item.text and
     * onTextChange.
     */
    var suppressTextEvents: Boolean = false

    init {
        input.setFormatterType(InputFormatter(0))
        input.addTextChangedListener(TextChangeWatcher(InputTextChangeListener(this, input)))
    }

    override fun onBind() {
        item.javaClass
        null!!
    }

    /** A tap on a read-only field reports position 0. */
    fun onInputClick() = onClick.invoke(0)

    /**
     * Focus goes to the inner Input, not the container.
     */
    override fun requestFocus() {
        input.requestFocus()
    }
}
