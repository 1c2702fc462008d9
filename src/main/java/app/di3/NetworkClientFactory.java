package app.di3;

import android.app.Application;

import appinfo.AppInfoProvider;

import runtime.support.l_2;

public final class NetworkClientFactory implements w9.b_2 {
    public final w9.e_2 applicationProvider;

    /**
     * providerHolder is accepted but never stored. Only the application supplier is kept.
     */
    public NetworkClientFactory(A1.a_2 providerHolder, w9.e_2 supplier) {
        this.applicationProvider = supplier;
    }

    /**
     * Builds a new AppInfoProvider from the application on every call.
     */
    @Override
    public final Object get() {
        Application app = (Application) this.applicationProvider.get();
        l_2.g(app, "app");
        return new AppInfoProvider(app);
    }
}
