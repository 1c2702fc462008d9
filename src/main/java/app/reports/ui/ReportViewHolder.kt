/*
 * Holds a report row view inflated from the given layout; binding does nothing.
 */
package app.reports.ui

import android.view.ViewGroup
import app.recycler.ItemViewHolder

class ReportViewHolder(
    layoutId: Int,
    parent: ViewGroup
): ItemViewHolder<ReportListItem>(layoutId, parent) {
    override fun onBind() {
    }
}
