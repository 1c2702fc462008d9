/*
 * Throw helpers typed Nothing, so calls end control flow there.
 */
package compose.runtime

public fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

public fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}
