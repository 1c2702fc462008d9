/*
 * Runnable that hands the tracker's currentState to every listener in the list, in list order.
 * Each element must be a ConstraintListener, or the cast throws. The state is read again for each
 * listener.
 */
package app.notify;

import java.util.Iterator;
import java.util.List;

import work.constraints.ConstraintListener;

public final class ListenerNotifier implements Runnable {
   public final List listeners;
   public final Tracker tracker;

   public ListenerNotifier(List listeners, Tracker tracker) {
      this.listeners = listeners;
      this.tracker = tracker;
   }

   @Override
   public final void run() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((ConstraintListener)iterator.next()).onChanged(this.tracker.currentState);
      }

   }
}
