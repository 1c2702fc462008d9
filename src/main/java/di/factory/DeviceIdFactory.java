package di.factory;

import appcontext.ContextHolder;

import app.device.DeviceIdSource;

import modules.FactoryModule;

import android.content.Context;

import runtime.support.l_2;

import v2.Q_2;

import w9.e_2;

public final class DeviceIdFactory implements w9.b_2 {
    // 0 supplies the device id, any other value a ContextHolder for the supplied Context.
    public final int index;
    public final e_2 provider;

    /**
     * This constructor sets index 1, so get returns a ContextHolder and the provider must supply a
     * Context.
     */
    public DeviceIdFactory(e_2 provider) {
        this.index = 1;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                {
                    DeviceIdSource deviceIdSource = (DeviceIdSource) this.provider.get();
                    l_2.g(deviceIdSource, "deviceIdProvider");
                    String value = deviceIdSource.getValue();
                    Q_2.e(value);
                    return value;
                }
            default:
                {
                    Context context = (Context) this.provider.get();
                    return new ContextHolder(context);
                }
        }
    }

    /**
     * Passing a FactoryModule selects index 0, the device id branch; the module itself is not
     * stored.
     */
    public DeviceIdFactory(FactoryModule factoryModule, e_2 provider) {
        this.index = 0;
        this.provider = provider;
    }
}
