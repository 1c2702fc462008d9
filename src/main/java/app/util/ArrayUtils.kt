/*
 * Turns an array into a list for callers.
 */
package app.util

object ArrayUtils {
    /**
     * The list is backed by the array, not a copy.
     */
    fun <T> toList(array: Array<T>): List<T> = array.asList()
}
