/*
 * Contract mapping a nullable URL string to a non-null string.
 */
package app.format

/**
 * Форматирует URL
 */
public interface UrlFormatter {
    public fun formatUrl(url: String?): String
}
