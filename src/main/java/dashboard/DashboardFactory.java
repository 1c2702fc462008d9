/*
 * Switching factory for two dashboard products that share three untyped providers; what each
 * provider must hold depends on kind. Kind 0 builds the dashboard repository and kind 1 the device
 * id provider, a new instance on each get().
 */
package dashboard;

import android.app.Application;
import app.dashboard.DashboardRepositoryImpl;
import app.device.DeviceIdProvider;
import convert.Converter;
import dalvenix.storage.DatabaseStorage;
import app.preferences.PreferenceStore;
import dagger.internal.Factory;
import features.FeatureFlags;
import javax.inject.Provider;
import ru.dalvenix.network.DalvenixApi;

/**
 * 0: the dashboard repository; 1: the device id.
 */
public final class DashboardFactory<T> implements Factory<T> {
    /**
     * Must hold the network API for kind 0 and the preference store for kind 1.
     */
    private final Provider first;
    /**
     * Must hold the converter for kind 0 and the Application for kind 1.
     */
    private final Provider second;
    /**
     * Must hold the database storage for kind 0 and the feature flags for kind 1.
     */
    private final Provider third;
    private final int kind;

    public DashboardFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 0:
                return (T) new DashboardRepositoryImpl((DalvenixApi) first.get(), (Converter) second.get(), (DatabaseStorage) third.get());
            case 1:
                return (T) new DeviceIdProvider((PreferenceStore) first.get(), (Application) second.get(), (FeatureFlags) third.get());
            // Kinds other than 0 and 1 throw on get(), not when the factory is built.
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}
