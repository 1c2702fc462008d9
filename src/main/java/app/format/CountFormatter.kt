/*
 * Contract turning a count string and optional Long format into text.
 */
package app.format

/**
 * Форматирование количеств.
 */

public interface CountFormatter {
    public fun formatCount(number: String, format: Long?): String
}
