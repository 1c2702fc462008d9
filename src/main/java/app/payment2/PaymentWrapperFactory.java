package app.payment2;

import app.inject.Provider2;

public final class PaymentWrapperFactory implements Provider2 {
    public final StandalonePaymentFactory standaloneFactory;

    public PaymentWrapperFactory(StandalonePaymentFactory standaloneFactory) {
        this.standaloneFactory = standaloneFactory;
    }

    @Override
    public final Object get() {
        // Each call builds a fresh store, so no two features share one.
        SbolStore store = (SbolStore) this.standaloneFactory.get();
        return new SbolFeature(store);
    }
}
