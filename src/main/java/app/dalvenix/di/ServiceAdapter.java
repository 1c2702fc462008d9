/*
 * Casts its one owner to what each method needs. provide returns it as is, and accept forwards to
 * a ValueListener. handleResult stores the task's CrashlyticsSettings in settingsRef, and evaluate
 * computes a two-piece curve. A mismatched owner makes the cast throw ClassCastException.
 */
package app.dalvenix.di;

import android.util.Log;

import crashreporting.CrashlyticsCore;
import crashreporting.CrashlyticsSettings;
import curves.CurveSegments;
import listeners.ValueListener;

public final class ServiceAdapter implements functions.Consumer2, curves.CurveFunction, components.ResultConsumer, deferred.TaskSource.Provider {
    public final Object owner;

    public ServiceAdapter(Object obj) {
        this.owner = obj;
    }

    @Override
    public Object provide(components.ResultSource resultSource) {
        return this.owner;
    }

    @Override
    public void accept(Object obj) {
        ((ValueListener) this.owner).invoke(obj);
    }

    @Override
    public void handleResult(deferred.TaskResult taskResult) {
        CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.owner;
        Log.isLoggable("FirebaseCrashlytics", 3);
        CrashlyticsSettings settings = (CrashlyticsSettings) taskResult.get();
        crashlyticsCore.settingsRef.set(settings);
    }

    @Override
    public double evaluate(double d) {
        CurveSegments curveSegments = (CurveSegments) this.owner;
        // At or above threshold the result is (scale*d + offset)^exponent, and below it d*slope.
        // With threshold 2 and slope 3, d=1 gives 3.
        return d >= curveSegments.threshold ? Math.pow((curveSegments.scale * d) + curveSegments.offset, curveSegments.exponent) : d * curveSegments.slope;
    }
}
