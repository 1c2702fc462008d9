/*
 * get() builds one of three objects from the single provider, chosen by type: 0 gives a
 * CurrentActivityTracker registered for activity callbacks on the supplied Application, 1 gives a
 * ShortTaskFlusher over a ShortTaskScheduler, and any other value gives an AnalyticsTracker over
 * an EventBus.
 */
package app.di3;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

import app.lifecycle.CurrentActivityTracker;

import analytics.AnalyticsTracker;

import android.app.Application;


import app.shorttask2.ShortTaskFlusher;
import com.fenrozo.android.service.short_task.ShortTaskScheduler;
import eventbus.EventBus;

public final class SwitchFactory<T> implements Factory<T> {
    public final Provider provider;
    // Selects which object get() builds
    public final int type;

    /**
     * This constructor always sets type 0, so its provider must supply an Application.
     */
    public SwitchFactory(ComponentDefaults componentDefaults, Provider supplier) {
        this.type = 0;
        this.provider = supplier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        switch (this.type) {
            case 0:
                Application app = (Application) this.provider.get();
                Objects.requireNonNull(app, "app");
                CurrentActivityTracker currentActivityTracker = new CurrentActivityTracker();
                // Each call registers one more tracker, and the Application holds on to every one
                // registered.
                app.registerActivityLifecycleCallbacks(currentActivityTracker);
                return (T) currentActivityTracker;
            case 1:
                return (T) new ShortTaskFlusher((ShortTaskScheduler) this.provider.get());
            default:
                EventBus analytics = (EventBus) this.provider.get();
                return (T) new AnalyticsTracker(analytics);
        }
    }

    public SwitchFactory(Provider supplier, int type) {
        this.type = type;
        this.provider = supplier;
    }
}
