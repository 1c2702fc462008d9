/*
 * A Source that reports through isBounded whether it has a bound.
 */
package queue;

import flow.source.Source;

public interface BoundedQueue<T> extends Source<T> {

	public boolean isBounded();

}
