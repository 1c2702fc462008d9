/*
 * Contract building a title from an optional time and two strings.
 */
package app.format

public interface TitleFormatter {
    public fun formatTitle(time: Long?, number: String, last: String): String
}
