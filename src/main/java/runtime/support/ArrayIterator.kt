/*
 * Walks an array front to back by a running index.
 */
package runtime.support

import java.util.NoSuchElementException

internal class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment so index stays at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
