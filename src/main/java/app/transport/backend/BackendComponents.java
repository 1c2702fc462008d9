/*
 * Holds the application context and two time sources, an uptime clock and a wall clock. They are
 * injected together so the registry can pass them to every backend it creates.
 */
package app.transport.backend;

import android.content.Context;

import javax.inject.Inject;

import timing.TimeSource;

public final class BackendComponents {
    public final Context context;
    public final TimeSource uptimeClock;
    public final TimeSource wallClock;

    @Inject
    public BackendComponents(Context context, TimeSource uptimeClock, TimeSource wallClock) {
        this.context = context;
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
    }
}
