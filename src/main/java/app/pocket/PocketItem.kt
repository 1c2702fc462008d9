/*
 * Holds one list row's data: a remaining count, a total, a final date and optional margins. The
 * row's id comes only from the date, while equals and hashCode use all four fields.
 */
package app.pocket

import app.list.Insets
import app.list.ListItem
import java.util.Date

class PocketItem(
    val stillCount: Int,
    val allCount: Int,
    val finalDate: Date,
    override val margins: Insets?
) : ListItem {

    /**
     * Two items with the same finalDate share an id even when their counts differ.
     */
    override val id: String
        get() = finalDate.toString()

    /**
     * Keeps the ListItem default and adds no field-specific change keys.
     */
    override fun getChanges(other: ListItem): Map<String, Boolean> = super.getChanges(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PocketItem) return false

        if (stillCount != other.stillCount) return false
        if (allCount != other.allCount) return false
        if (finalDate != other.finalDate) return false
        if (margins != other.margins) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same fields that equals compares, so equal items hash alike. Null margins
        // contribute 0.
        var result = stillCount
        result = 31 * result + allCount
        result = 31 * result + finalDate.hashCode()
        result = 31 * result + (margins?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "PocketItem(" +
        "stillCount=$stillCount, " +
        "allCount=$allCount, " +
        "finalDate=$finalDate, " +
        "margins=$margins)"
}
