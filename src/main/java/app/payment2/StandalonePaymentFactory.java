/*
 * Assembles a new SbolActor on every get call. It pulls a reducer, an actor and a bootstrap from
 * their providers, creates a fresh ErrorMapper, and bundles all four into an IndexedLambda setup.
 * The actor then starts from the empty payment state under a fixed name.
 */
package app.payment2;

import app.graphics.IndexedLambda;
import app.payment.ui.PaymentSbolState;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class StandalonePaymentFactory implements Provider<Object> {
    public final Provider reducerProvider;
    public final PaymentSbolActorFactory actorFactory;
    public final Provider bootstrapProvider;

    public StandalonePaymentFactory(Provider reducerProvider, PaymentSbolActorFactory actorFactory, Provider bootstrapProvider) {
        this.reducerProvider = reducerProvider;
        this.actorFactory = actorFactory;
        this.bootstrapProvider = bootstrapProvider;
    }

    @Override
    public final Object get() {
        // The raw provider results are cast here, so a provider that yields another type fails
        // with ClassCastException inside get.
        SbolReducer reducer = (SbolReducer) this.reducerProvider.get();
        ErrorMapper errorMapper = new ErrorMapper();
        PaymentSbolActor actor = (PaymentSbolActor) this.actorFactory.get();
        SbolBootstrap bootstrap = (SbolBootstrap) this.bootstrapProvider.get();
        // The null check runs only after all three providers have been queried.
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        PaymentSbolState initialState = PaymentSbolState.EMPTY;
        IndexedLambda setup = new IndexedLambda(errorMapper, bootstrap, actor, reducer, 1);
        return new SbolActor("AcmeStandalonePaymentSbol", initialState, setup);
    }
}
