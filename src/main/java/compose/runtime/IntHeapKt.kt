/*
 * Keeps an IntList as an array-backed max-heap in which element i has children 2i+1 and 2i+2 and
 * the largest value sits at index 0. offer sifts a new value up and poll drains the top by sifting
 * down, so the list must already hold a valid heap before either is called.
 */
@file:TypeMarker
package compose.runtime

import app.helpers.RuntimeHelpers
import collection.IntList
import marker.TypeMarker

// Adds value to the max-heap unless it already sits at the top or at the end
internal fun IntList.offer(value: Int) {
    if (size == 0 || this[0] != value && this[size - 1] != value) {
        var flota = size
        add(value)
        var n: Int
        while (flota > 0) {
            // The parent of slot flota is ((flota+1) ushr 1)-1; tracing [9,5,7] with offer(8):
            // slot 3's parent 1 holds 5, which moves down, then parent 0 holds 9 and the loop
            // stops, giving [9,8,7,5].
            n = (flota + 1 ushr 1) - 1
            val a = this[n]
            if (value <= a) break
            this[flota] = a
            flota = n
        }
        this[flota] = value
    }
}

// Removes every copy of the largest value from the max-heap and returns that value
internal fun IntList.poll(): Int {
    var i: Int
    val n = this.get(0)

    // The root is compared with the value read before the loop, so every copy of the maximum is
    // removed before it is returned.
    while (size != 0 && get(0) == n) {
        val count = size

        if (count == 0) {
            RuntimeHelpers.fail("IntList is empty.")
            throw NullPointerException()
        }

        val last = values[count - 1]

        this.set(0, last)
        removeAt(size - 1)
        i = 0
        val newSize = size
        val half = newSize ushr 1

        while (i < half) {
            val current = this.get(i)
            // The loop stops at half the size because slots from there on have no children; the
            // larger child moves up only if it exceeds the value moved to slot i.
            val right = (i + 1) * 2
            val left = right - 1
            val leftValue = this.get(left)

            if (right < newSize) {
                val rightValue = this.get(right)
                if (rightValue > leftValue) {
                    if (rightValue > current) {
                        this.set(i, rightValue)
                        this.set(right, current)
                        i = right
                        continue
                    }
                    break
                }
            }

            if (leftValue > current) {
                this.set(i, leftValue)
                this.set(left, current)
                i = left
                continue
            }
            break
        }
    }
    return n
}
