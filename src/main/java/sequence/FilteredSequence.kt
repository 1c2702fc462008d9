package sequence

class FilteredSequence<T>(
    private val source: Sequence<T>,
    private val predicate: (T) -> Boolean,
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return FilteredIterator()
    }

    private inner class FilteredIterator : Iterator<T> {
        private val iterator = source.iterator()
        /**
         * hasNext() may be called any number of times; state stays 1 until next() hands the
         * element out.
         */
        private var state = -1 // -1 = not computed, 0 = no more, 1 = has next
        private var nextItem: T? = null

        // Elements that fail the predicate are skipped until one passes or the source is exhausted
        private fun computeNext() {
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (predicate(next)) {
                    nextItem = next
                    state = 1
                    return
                }
            }
            // State 0 is final because nothing recomputes it, and it is only reached once the
            // source is exhausted.
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state == -1) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            // Presence is marked by state, not by nullness, so a null element that passes the
            // predicate is still returned.
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            nextItem = null
            state = -1
            return result
        }
    }
}
