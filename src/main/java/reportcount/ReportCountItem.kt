package reportcount

import app.list.ListItem
import java.util.Date

/**
 * The user's report package: reports left, reports in all, and when it expires.
 */
data class ReportCountItem(
    val reportCountRemain: Long,
    val reportsCount: Long,
    val expireTime: Date,
) : ListItem {
    override val id: String
        get() = "report_count"
}
