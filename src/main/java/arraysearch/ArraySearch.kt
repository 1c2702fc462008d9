/*
 * Binary search over the first size elements of an ascending IntArray or LongArray. It returns the
 * index of a match or, when the value is absent, the bitwise inverse of the insertion point, so
 * any negative result means not found.
 */
package arraysearch

object ArraySearch {
    val EMPTY_INTS = IntArray(0)
    val EMPTY_LONGS = LongArray(0)
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    fun binarySearchInt(
        size: Int,
        value: Int,
        array: IntArray
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = lo + hi ushr 1
            if (array[mid] < value) {
                lo = mid + 1
            } else if (array[mid] > value) {
                hi = mid - 1
            } else {
                return mid // value found
            }
        }
        // Equals -(lo + 1); searching for 5 in [1, 3, 7] ends with lo = 2 and returns -3.
        return lo.inv() // value not present
    }

    fun binarySearchLong(
        array: LongArray,
        size: Int,
        value: Long
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = lo + hi ushr 1
            if (array[mid] < value) {
                lo = mid + 1
            } else if (array[mid] > value) {
                hi = mid - 1
            } else {
                return mid // value found
            }
        }
        return lo.inv() // value not present
    }
}
