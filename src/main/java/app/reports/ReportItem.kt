package app.reports

import app.list.Insets
import app.list.ListItem
import ru.dalvenix.items.report.ReportStatus
import java.util.Date

data class ReportItem(
    override val id: String,
    val uuid: String,
    val image: String?,
    val brand: String?,
    val name: String?,
    val year: String,
    val vin: String,
    val createdDate: Date,
    val updateDate: Date,
    val isSeen: Boolean = false,
    val status: ReportStatus,
    val isLoading: Boolean = false
) : ListItem {

    override val margins: Insets?
        get() = null

    /**
     * Returns an empty map for any item, so no field is ever flagged as changed; requireItem runs
     * first.
     */
    override infix fun getChanges(item: ListItem): Map<String, Boolean> {
        ListItem.requireItem(item)
        return emptyMap()
    }
}
