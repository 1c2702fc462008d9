/*
 * Each get() builds a new AppInfoProvider from the Application that the injected provider supplies
 * and returns it through an unchecked cast to T.
 */
package app.di3;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

import android.app.Application;

import app.info.AppInfoProvider;
import appdata.AppDataModule;


public final class NetworkClientFactory<T> implements Factory<T> {
    public final Provider applicationProvider;

    public NetworkClientFactory(AppDataModule providerHolder, Provider supplier) {
        this.applicationProvider = supplier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        Application app = (Application) this.applicationProvider.get();
        // A null application stops here with NullPointerException labelled "app", before any
        // AppInfoProvider is built.
        Objects.requireNonNull(app, "app");
        return (T) new AppInfoProvider(app);
    }
}
