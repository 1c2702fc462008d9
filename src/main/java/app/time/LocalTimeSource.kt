/*
 * Reads the wall clock each time now is accessed; all instances are equal and share one fixed hash
 * code.
 */
package app.time

class LocalTimeSource {

    val now: Long
        get() = System.currentTimeMillis()

    override fun hashCode(): Int {
        return 966394611
    }

    override fun equals(other: Any?): Boolean {
        return other is LocalTimeSource
    }

    override fun toString(): String {
        return "LocalTimeSource(now=$now)"
    }
}
