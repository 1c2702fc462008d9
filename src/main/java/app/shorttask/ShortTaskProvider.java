/*
 * Builds a new ShortTask on each get from a supplied Context, a map and supplied BuildInfo.
 */
package app.shorttask;

import android.content.Context;

import java.util.Map;

import app.inject.MapHolder;
import app.inject.ProvidingFactory;
import app.inject.Supplier;
import app.logging.BuildInfo;
import com.fenrozo.android.service.short_task.ShortTask;

public final class ShortTaskProvider implements ProvidingFactory {

    public final Supplier contextSupplier;

    public final MapHolder mapHolder;

    public final Supplier buildInfoSupplier;

    public ShortTaskProvider(Supplier contextSupplier, MapHolder mapHolder, Supplier buildInfoSupplier) {
        this.contextSupplier = contextSupplier;
        this.mapHolder = mapHolder;
        this.buildInfoSupplier = buildInfoSupplier;
    }

    @Override
    public final Object get() {
        // The map is read from mapHolder.value at call time rather than through a supplier, so it
        // is whatever the holder contains when get runs.
        return new ShortTask((Context) this.contextSupplier.get(), (Map) this.mapHolder.value, (BuildInfo) this.buildInfoSupplier.get());
    }
}
