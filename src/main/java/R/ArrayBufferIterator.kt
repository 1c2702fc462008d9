/*
 * Base iterator whose setState loads buffer, size and position; hasNext stays true while position
 * is below size.
 */
package R

abstract class ArrayBufferIterator<K, V, T> : Iterator<T> {

    var size: Int = 0
    var position: Int = 0
    var buffer: Array<Any?> = arrayOfNulls<Any>(0)

    fun setState(size: Int, position: Int, buffer: Array<Any?>) {
        this.buffer = buffer
        this.size = size
        this.position = position
    }

    final override fun hasNext() = position < size
}
