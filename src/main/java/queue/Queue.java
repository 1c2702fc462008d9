/*
 * A SimpleQueue subtype with no added members; both array queues here implement it.
 */
package queue;

public interface Queue<T> extends SimpleQueue<T> {

}
