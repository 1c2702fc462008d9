/*
 * Functional interface that is an ItemAction and adds no members.
 */
package queue;

import flow.action.ItemAction;

@FunctionalInterface
public interface QueueConsumer<T> extends ItemAction<T> {

}
