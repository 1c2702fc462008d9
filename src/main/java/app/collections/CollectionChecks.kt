/*
 * Null and empty collections both give false; any element makes it true.
 */
package app.collections

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
