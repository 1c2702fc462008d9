/*
 * Always throws NullPointerException; typed Nothing so callers can use it anywhere.
 */
package app.util2

fun err(value: Int): Nothing {
    throw NullPointerException()
}
