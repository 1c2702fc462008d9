/*
 * A SimpleQueue that adds drainUpTo, a bulk drain bounded by the given limit.
 */
package queue;

public interface BatchQueue<T> extends SimpleQueue<T> {

	int drainUpTo(int limit);

}
