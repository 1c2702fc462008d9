/*
 * Copy-on-write multicast relay. Subscribers live in an array held by an AtomicReference; h swaps
 * in a longer copy and remove a shorter one, and both retry with compareAndSet when another thread
 * swapped first. accept reads the array once and delivers to each handle whose disposed flag is
 * still false, so subscribers added during a delivery miss that value. Disposing sets the flag
 * before removal, so any later flag check in accept already skips the handle.
 */
package rx.subject;

import A9.l_2;

import B9.c_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Relays each accepted value to every subscriber that has not been disposed.
public final class MulticastRelay<T> extends BaseRelay<T> {
    /**
     * Initial state and the state after the last subscriber leaves. remove compares against it by
     * identity.
     */
    public static final RelayDisposable[] EMPTY = new RelayDisposable[0];
    public final AtomicReference<RelayDisposable<T>[]> subscribers = new AtomicReference<>(EMPTY);

    /**
     * Per-subscriber handle whose AtomicBoolean value is the disposed flag. The compareAndSet in
     * dispose lets only the first call remove the entry; later calls do nothing.
     */
    public static final class RelayDisposable<T> extends AtomicBoolean implements c_2 {
        public final l_2<? super T> downstream;
        public final MulticastRelay<T> parent;

        public RelayDisposable(l_2<? super T> observer, MulticastRelay<T> parent) {
            this.downstream = observer;
            this.parent = parent;
        }

        @Override
        public final void dispose() {
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }
    }

    @Override
    public final void accept(T value) {
        // A null value throws NullPointerException before any subscriber is reached.
        if (value != null) {
            for (RelayDisposable<T> disposable : this.subscribers.get()) {
                if (!disposable.get()) {
                    disposable.downstream.c(value);
                }
            }
            return;
        }
        throw new NullPointerException("value == null");
    }

    @Override
    public final void h(l_2<? super T> observer) {
        RelayDisposable<T> disposable = new RelayDisposable<>(observer, this);
        // The handle goes to observer.b before it joins the array, so the observer may already
        // dispose during that call.
        observer.b(disposable);
        // Copy-on-write add; starts over when another thread replaced the array.
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            RelayDisposable[] current = (RelayDisposable[]) atomicReference.get();
            int length = current.length;
            // Example: with two subscribers, the new array has length 3, with the old two in slots
            // 0 and 1 and the new handle in slot 2.
            RelayDisposable[] next = new RelayDisposable[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = disposable;
            // The inner loop repeats the same compareAndSet only while the reference still holds
            // current. Once another array is in place, the outer loop rebuilds next from it.
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    // A dispose that ran before publishing found nothing to remove, so the flag is
                    // checked again here and the handle is taken out.
                    if (disposable.get()) {
                        remove(disposable);
                    }
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    /**
     * Removes the first entry identical to disposable. It returns without change when the array is
     * EMPTY or the handle is absent, so a second removal does nothing.
     */
    public final void remove(RelayDisposable<T> disposable) {
        // Copy-on-write removal; starts over when another thread replaced the array.
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            RelayDisposable[] current = (RelayDisposable[]) atomicReference.get();
            RelayDisposable[] next = EMPTY;
            if (current == next) {
                return;
            }
            int length = current.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                } else if (current[index] == disposable) {
                    break;
                } else {
                    index++;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing the only entry reuses EMPTY instead of allocating. Otherwise the array is
            // copied around the gap. Example: removing index 1 of 4 copies slot 0, then length -
            // index - 1 = 2 elements from slots 2 and 3 into positions 1 and 2.
            if (length != 1) {
                next = new RelayDisposable[length - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, (length - index) - 1);
            }
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }
}
