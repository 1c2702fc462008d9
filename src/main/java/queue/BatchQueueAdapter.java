/*
 * Joins BatchQueue and Drainable in one type, adding no members.
 */
package queue;

import flow.drain.Drainable;

public interface BatchQueueAdapter<T> extends BatchQueue<T>, Drainable {

}
