/*
 * Runnable with two jobs, chosen by the constructor through mode. Mode 0 calls a reflected stop
 * method on target, passing owner. Mode 1 handles a lost measurement service connection on the
 * connection's host.
 */
package app.ui.activity;

import android.content.ComponentName;

import app.measurement.MeasurementHost;
import app.measurement.MeasurementServiceConnection;

import java.lang.reflect.Method;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object owner;
    public final int mode;

    public DispatchTask(Object target, Object owner) {
        this.mode = 0;
        this.target = target;
        this.owner = owner;
    }

    public DispatchTask(MeasurementServiceConnection connection, ComponentName componentName) {
        this.mode = 1;
        this.target = componentName;
        this.owner = connection;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                try {
                    // The variant that takes a reason string is preferred. When it is null, the
                    // older variant without a reason is called.
                    Method stopServiceMethod = MapLambda.stopMethodWithReason;
                    if (stopServiceMethod != null) {
                        stopServiceMethod.invoke(target, owner, false, "AppCompat recreation");
                    } else {
                        MapLambda.stopMethod.invoke(target, owner, false);
                    }
                } catch (RuntimeException runtimeException) {
                    Class runtimeExceptionType = runtimeException.getClass();
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and all other failures are swallowed.
                    if (runtimeExceptionType == RuntimeException.class) {
                        if (runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                            throw runtimeException;
                        }
                    }
                } catch (Throwable throwable) {
                    // other reflection failures are ignored
                }
                return;
            }
            default: {
                MeasurementServiceConnection connection = (MeasurementServiceConnection) this.owner;
                MeasurementHost calledHost = connection.host;
                // The host state is checked before the service field is read and again before
                // restart.
                calledHost.checkState();
                // The host is restarted only if it still held a service. If the service is already
                // null, nothing happens.
                if (calledHost.service != null) {
                    calledHost.service = null;
                    calledHost.logger().channel.log("Disconnected from device MeasurementService", (ComponentName) this.target);
                    calledHost.checkState();
                    calledHost.restart();
                    return;
                }
            }
        }
    }
}
