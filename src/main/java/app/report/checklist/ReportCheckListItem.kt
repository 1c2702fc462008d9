package app.report.checklist

import app.list.ListItem
import app.list.Insets

data class ReportCheckListItem(
    val title: String,
) : ListItem {

    /**
     * The title doubles as the id, so duplicate titles share one id.
     */
    override val id: String
        get() = title

    override fun getMargins(): Insets? = null

    override fun getChanges(item: ListItem): Map<String, Boolean> {
        requireItem(item)
        return emptyMap()
    }

}
