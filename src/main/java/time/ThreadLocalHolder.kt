/*
 * Its companion holds four ThreadLocal slots, and Duration2's init reads SENTINEL.
 */
package time

internal class ThreadLocalHolder {
    internal companion object {
        val SENTINEL: Int = 0

        private val threadLocals: Array<ThreadLocal<Any?>> = Array(4) { ThreadLocal<Any?>() }
    }
}
