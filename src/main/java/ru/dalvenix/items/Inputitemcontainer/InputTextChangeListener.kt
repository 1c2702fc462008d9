/*
 * Legacy holder text listener: unless events are suppressed, it stores the text on the item and
 * reports it at position 0.
 */
package ru.dalvenix.items.Inputitemcontainer

import com.fenrozo.android.lib.design.input.Input

class InputTextChangeListener(val viewHolder: LegacyInputTextContainerViewHolder,
    input: Input
):(String) -> Unit{
    override fun invoke(it: String){
        if(viewHolder.suppressTextEvents)
            return

        viewHolder.item.text = it
        viewHolder.onTextChange(it, 0)
    }
}
