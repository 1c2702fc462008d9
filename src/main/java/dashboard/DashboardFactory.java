package dashboard;

import android.app.Application;
import app.device.DeviceIdProvider;
import app.preferences.PreferenceStore;
import dagger.internal.Factory;
import features.FeatureFlags;
import javax.inject.Provider;

/**
 * 0: the dashboard repository; 1: the device id.
 * Case 0: nothing is bound until DashboardRepositoryImpl is in the app (get() gives null).
 */
public final class DashboardFactory<T> implements Factory<T> {
    private final Provider first;
    private final Provider second;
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
                return null;
            case 1:
                return (T) new DeviceIdProvider((PreferenceStore) first.get(), (Application) second.get(), (FeatureFlags) third.get());
            default:
                throw new IllegalArgumentException("No product for kind " + kind);
        }
    }
}
