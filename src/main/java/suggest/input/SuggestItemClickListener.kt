package suggest.input

import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import app.orderform.OrderFormUiEvent

/**
 * A tap on an e-mail suggestion of [holder]'s popup: the field takes the suggested address (which
 * reaches the form as typed text), the choice goes to the analytics, the popup closes. The header
 * row is not selectable and never gets here.
 */
internal class SuggestItemClickListener(
    private val holder: SuggestInputViewHolder,
    private val popup: ListPopupWindow,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val suggestion = holder.suggestions.getOrNull(position) ?: return
        val typed = holder.input.text?.toString().orEmpty()
        holder.input.setInputText(suggestion.title)
        holder.input.setSelection(suggestion.title.length)
        holder.tracker?.viewModel?.dispatch(OrderFormUiEvent.OnPopupItemSelected(suggestion, typed))
        popup.dismiss()
    }
}
