/*
 * Draws a search history row: its plain title with the first selectStart characters in bold, and a
 * tap that passes the whole title to onClick.
 */
package searchhistory

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import app.recycler.ItemViewHolder
import ru.dalvenix.R
import searchresult.SearchResultItem

class HistoryItemViewHolder(
    parent: ViewGroup,
    private val onClick: (String) -> Unit,
) : ItemViewHolder<SearchResultItem>(R.layout.item_search_history, parent) {

    private val titleView = findView<TextView>(R.id.search_history_title)

    override fun onBind() {
        val text = when (val title = item.title) {
            is SearchResultItem.Title.Plain -> title.text
        }
        // The part already typed is shown bold.
        val spannable = SpannableString(text)
        // Clamped so setSpan never gets an end past the title: selectStart 9 on "abc" bolds all
        // three characters, while 0 or below sets no span.
        val end = item.selectStart.coerceIn(0, text.length)
        if (end > 0) spannable.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleView.text = spannable
        itemView.setOnClickListener { onClick(text) }
    }
}
