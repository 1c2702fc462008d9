/*
 * Core queue contract: offer adds, poll removes, isEmpty checks, and clear empties.
 */
package queue;

public interface SimpleQueue<T> {

	boolean offer(T value);

	T poll();

	boolean isEmpty();

	void clear();

}
