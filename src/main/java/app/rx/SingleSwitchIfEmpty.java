/*
 * Subscribes to a completion source and, once it completes, switches to a second value source. The
 * second source's success, error or completion is passed to the downstream observer. A single
 * observer object serves both stages: it keeps the current upstream handle as its AtomicReference
 * value and is itself handed downstream as the disposable. Errors from either stage go straight
 * through.
 */
package app.rx;

import app.events.ResponseEvent;
import app.reactive.CompletionObserver;
import app.reactive.CompletionSource;
import app.reactive.ProfileRx;
import app.reactive.ValueObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSwitchIfEmpty<R> extends ProfileRx<R> {
    public final CompletionSource source;
    public final ProfileRx next;

    public static final class SwitchIfEmptyObserver<R> extends AtomicReference<ResponseEvent> implements ValueObserver<R>, CompletionObserver, ResponseEvent {
        /**
         * Not final because onComplete nulls it to mark that the switch has happened.
         */
        public ProfileRx next;
        public final ValueObserver<? super R> downstream;

        public SwitchIfEmptyObserver(ValueObserver valueObserver, ProfileRx profileRx) {
            this.next = profileRx;
            this.downstream = valueObserver;
        }

        @Override
        public final void dispose() {
            DisposableHelper.a(this);
        }

        // On the first completion the next source is subscribed; after that completion goes downstream.
        @Override
        public final void onComplete() {
            ProfileRx profileRx = this.next;
            if (profileRx == null) {
                this.downstream.onComplete();
            } else {
                // Cleared before subscribing, since the second source may complete inside
                // subscribe and must then reach downstream instead of switching again.
                this.next = null;
                profileRx.subscribe(this);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(ResponseEvent responseEvent) {
            DisposableHelper.c(this, responseEvent);
        }

        @Override
        public final void onSuccess(R r) {
            this.downstream.onSuccess(r);
        }
    }

    public SingleSwitchIfEmpty(CompletionSource completionSource, ProfileRx profileRx) {
        this.source = completionSource;
        this.next = profileRx;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super R> valueObserver) {
        // A new observer per subscriber gives each subscription its own copy of next.
        SwitchIfEmptyObserver switchIfEmptyObserver = new SwitchIfEmptyObserver<>(valueObserver, this.next);
        // Downstream receives the disposable before the source is subscribed, so it can cancel
        // before any upstream work starts.
        valueObserver.onSubscribe(switchIfEmptyObserver);
        this.source.subscribe(switchIfEmptyObserver);
    }
}
