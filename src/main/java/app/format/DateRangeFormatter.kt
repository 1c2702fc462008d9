/*
 * Contract building one string from an optional time and two date strings.
 */
package app.format

public interface DateRangeFormatter {
    public fun formatRange(time: Long?, dateFrom: String, dateTo: String): String
}
