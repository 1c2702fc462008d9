package app.action

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.focus.FocusRequester
import app.list.DelegatingListAdapter
import app.list.ListItem

/** The list adapter of the form screens; [inputHolder] is the last input row it bound. */
class InputItemsAdapter(delegates: List<AdapterDelegate<List<ListItem>>>) : DelegatingListAdapter<ListItem>(delegates) {

    var inputHolder: FocusRequester? = null
        private set

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is FocusRequester) inputHolder = holder
    }
}
