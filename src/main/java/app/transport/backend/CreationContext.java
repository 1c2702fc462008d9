/*
 * Inputs handed to a BackendFactory: application context, backend name, and the uptime and wall
 * clocks.
 */
package app.transport.backend;

import android.content.Context;

import com.google.auto.value.AutoValue;

import timing.TimeSource;

@AutoValue
public abstract class CreationContext {
    public abstract Context context();

    public abstract String name();

    public abstract TimeSource uptimeClock();

    public abstract TimeSource wallClock();
}
