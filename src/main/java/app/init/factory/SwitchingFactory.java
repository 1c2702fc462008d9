package app.init.factory;

import otplogin.OtpLoginBootstrap;
import otplogin.RequestNewOtpTimer;

import app.rater.RaterCallbacks;

public final class SwitchingFactory implements w9.b_2 {
    // 0 builds an AppRaterInit, any other value an OtpLoginBootstrap.
    public final int index;
    public final w9.e_2 provider;

    /**
     * The provider must match index: RaterCallbacks for 0, RequestNewOtpTimer for any other value,
     * or the cast in get fails.
     */
    public SwitchingFactory(w9.e_2 provider, int index) {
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
