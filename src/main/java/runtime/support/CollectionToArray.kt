/*
 * Copies a collection into an array by iterating it, treating the reported size only as a first
 * guess: the array grows by half when more elements arrive and is trimmed when fewer do. The
 * second form reuses the caller's array when it is big enough, otherwise it makes a new array of
 * the same component type.
 */
package runtime.support

private val EMPTY_ARRAY = arrayOf<Any?>()

internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Empty input gets the one shared empty array.
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow the result
            var newCapacity = (i * 3 + 1) ushr 1
            // Grows by half, e.g. i = 10 gives (31 ushr 1) = 15; if i * 3 + 1 overflows, the
            // result is not above i and the size is clamped to Int.MAX_VALUE - 2.
            if (newCapacity <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
        } else {
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun toArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null in slot 0 marks the end of the empty contents, as the Collection.toArray(T[])
        // contract asks.
        if (os.isNotEmpty()) os[0] = null
        return os
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (os.isNotEmpty()) os[0] = null
        return os
    }

    var arr = if (size <= os.size) {
        os
    } else {
        (java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>)
    }

    var i = 0
    while (true) {
        arr[i++] = iterator.next()

        if (i >= arr.size) {
            if (!iterator.hasNext()) return arr
            // grow the result
            var newCapacity = (i * 3 + 1) ushr 1
            if (newCapacity <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            arr = arr.copyOf(newCapacity)
        } else {
            if (!iterator.hasNext()) {
                // The caller's array is kept, with a null written just after the last element
                // instead of trimming.
                if (arr === os) {
                    os[i] = null
                    return os
                }
                return arr.copyOf(i)
            }
        }
    }
}
