/*
 * Joins BatchQueue and Resource in one type, adding no members.
 */
package queue;

import flow.resource.Resource;

public interface BatchedQueue<T> extends BatchQueue<T>, Resource {

}
