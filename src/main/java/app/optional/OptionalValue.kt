/*
 * Wraps a value that may be null, and isPresent is true only when that value is non-null.
 */
package app.optional

class OptionalValue<T>(
    val value: T? = null
){

    fun isPresent() = value != null
}
