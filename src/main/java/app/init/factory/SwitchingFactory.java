/*
 * Dagger factory serving two bindings through one class. The index fixed at construction picks
 * what get builds, and the single provider supplies that object's dependency. With index 0 the
 * provider must yield RaterCallbacks; with any other index it must yield a RequestNewOtpTimer, or
 * the cast throws.
 */
package app.init.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import otplogin.OtpLoginBootstrap;
import otplogin.RequestNewOtpTimer;

import app.rater.RaterCallbacks;

public final class SwitchingFactory implements Factory {
    // 0 builds an AppRaterInit, any other value an OtpLoginBootstrap.
    public final int index;
    public final Provider provider;

    public SwitchingFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        if (this.index != 0) {
            RequestNewOtpTimer requestNewOtpTimer = (RequestNewOtpTimer) this.provider.get();
            return new OtpLoginBootstrap(requestNewOtpTimer);
        }
        RaterCallbacks raterCallbacks = (RaterCallbacks) this.provider.get();
        return new AppRaterInit(raterCallbacks);
    }
}
