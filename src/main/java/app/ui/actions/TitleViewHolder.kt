/*
 * View holder that inflates item_audit_title and shows the bound checklist item's title.
 */
package app.ui.actions

import ru.dalvenix.R
import android.view.ViewGroup
import android.widget.TextView
import app.recycler.ItemViewHolder
import app.report.checklist.ReportCheckListItem

class TitleViewHolder(parent: ViewGroup) :
    ItemViewHolder<ReportCheckListItem>(R.layout.item_audit_title, parent) {

    /**
     * Looked up once at construction, so each onBind only sets the text.
     */
    val titleView = findView<TextView>(R.id.headerTextView)

    override fun onBind() {
        titleView.text = item.title
    }
}
