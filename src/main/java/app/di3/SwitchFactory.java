package app.di3;

import app.lifecycle.CurrentActivityTracker;

import analytics.AnalyticsTracker;

import android.app.Application;

import runtime.support.l_2;

import app.shorttask2.ShortTaskFlusher;

public final class SwitchFactory implements w9.b_2 {
    public final w9.e_2 provider;
    // Selects which object get() builds
    public final int type;

    /**
     * This constructor always selects case 0, so the supplier must yield an Application.
     * componentDefaults is dropped.
     */
    public SwitchFactory(ComponentDefaults componentDefaults, w9.e_2 supplier) {
        this.type = 0;
        this.provider = supplier;
    }

    @Override
    public final Object get() {
        // Every case builds a new object per call. In case 0 that means a fresh tracker is
        // registered with the application each time.
        switch (this.type) {
            case 0:
                Application app = (Application) this.provider.get();
                l_2.g(app, "app");
                CurrentActivityTracker currentActivityTracker = new CurrentActivityTracker();
                app.registerActivityLifecycleCallbacks(currentActivityTracker);
                return currentActivityTracker;
            case 1:
                return new ShortTaskFlusher((com.fenrozo.android.service.short_task.a_2) this.provider.get());
            // Any type other than 0 and 1 ends up here.
            default:
                E3.a_2 analytics = (E3.a_2) this.provider.get();
                return new AnalyticsTracker(analytics);
        }
    }

    /**
     * The supplier's value must match the cast used by the chosen case, or get() throws
     * ClassCastException.
     */
    public SwitchFactory(w9.e_2 supplier, int i) {
        this.type = i;
        this.provider = supplier;
    }
}
