package app.payment2;

import app.graphics.IndexedLambda;
import app.payment.ui.PaymentSbolState;

import app.providers.SbolBootstrapProvider;

import kotlin.jvm.internal.Intrinsics;

import app.inject.Provider2;
import app.inject.Supplier;

/**
 * Assembles a new SbolStore per call, always starting from PaymentSbolState.EMPTY.
 */
public final class StandalonePaymentFactory implements Provider2 {
    public final Supplier stateProvider;
    public final PaymentReducerFactory reducerFactory;
    public final SbolBootstrapProvider storeProvider;

    public StandalonePaymentFactory(Supplier supplier, PaymentReducerFactory reducerFactory, SbolBootstrapProvider storeProvider) {
        this.stateProvider = supplier;
        this.reducerFactory = reducerFactory;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        SbolReducer reducer = (SbolReducer) this.stateProvider.get();
        SbolErrorMapperImpl errorMapper = new SbolErrorMapperImpl();
        PaymentSbolActor actor = (PaymentSbolActor) this.reducerFactory.get();
        SbolBootstrap bootstrap = (SbolBootstrap) this.storeProvider.get();
        // Checked only after the actor and bootstrap are built, so a null reducer fails after
        // those providers have already run.
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        PaymentSbolState initialState = PaymentSbolState.EMPTY;
        IndexedLambda setup = new IndexedLambda(errorMapper, bootstrap, actor, reducer, 1);
        return new SbolStore("AcmeStandalonePaymentSbol", initialState, setup);
    }
}
