/*
 * Lazily maps a sequence. Each iterator pulls one source element per next() call and applies the
 * transformer at that moment, while hasNext only delegates to the source.
 */
package sequence

class TransformingSequence<T, R>(
    private val source: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val iterator = source.iterator()
        
        override fun hasNext(): Boolean = iterator.hasNext()
        
        override fun next(): R = transformer(iterator.next())
    }
}
