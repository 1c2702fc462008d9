/*
 * Supplies an SbolFeature by taking a new store from the standalone factory and wrapping it.
 */
package app.payment2;

import javax.inject.Provider;

public final class PaymentWrapperFactory implements Provider<SbolFeature> {
    public final StandalonePaymentFactory standaloneFactory;

    public PaymentWrapperFactory(StandalonePaymentFactory standaloneFactory) {
        this.standaloneFactory = standaloneFactory;
    }

    @Override
    public final SbolFeature get() {
        // The cast holds because StandalonePaymentFactory.get always returns a new SbolActor.
        SbolActor store = (SbolActor) this.standaloneFactory.get();
        return new SbolFeature(store);
    }
}
