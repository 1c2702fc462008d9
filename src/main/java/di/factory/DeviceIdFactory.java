package di.factory;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

import app.preferences.SharedPrefsStore;

import app.device.DeviceIdSource;

import modules.FactoryModule;

import android.content.Context;




public final class DeviceIdFactory<T> implements Factory<T> {
    // 0 supplies the device id, any other value the preference store of the supplied Context.
    public final int index;
    public final Provider provider;

    /**
     * This constructor sets index 1, so get returns the preference store and the provider must supply a
     * Context.
     */
    public DeviceIdFactory(Provider provider) {
        this.index = 1;
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        switch (this.index) {
            case 0:
                {
                    DeviceIdSource deviceIdSource = (DeviceIdSource) this.provider.get();
                    Objects.requireNonNull(deviceIdSource, "deviceIdProvider");
                    String value = deviceIdSource.getValue();
                    Objects.requireNonNull(value);
                    return (T) value;
                }
            default:
                {
                    Context context = (Context) this.provider.get();
                    return (T) new SharedPrefsStore(context);
                }
        }
    }

    /**
     * Passing a FactoryModule selects index 0, the device id branch; the module itself is not
     * stored.
     */
    public DeviceIdFactory(FactoryModule factoryModule, Provider provider) {
        this.index = 0;
        this.provider = provider;
    }
}
