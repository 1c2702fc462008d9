/*
 * Dagger factory whose kind chooses the object built. Kind 0 builds a ProfileBootstrap from a
 * profile source and an AnalyticsInteractor. Any other kind builds a WaitingReportStore from an
 * actor and a bootstrap taken from the two providers, plus a fresh reducer and mapper.
 */
package app.standalone;

import app.bootstrap.BootstrapProvider;
import app.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.payment.state.PaymentState;
import app.profile.ProfileSource;
import app.waiting.WaitingReducer;
import app.waiting.WaitingReportActor;
import app.waiting.WaitingReportActorProvider;
import app.waiting.WaitingReportBootstrap;
import app.waiting.WaitingReportConfigurer;
import app.waiting.WaitingReportMapper;
import app.waiting.WaitingReportStore;
import profile.mvi.impl.ProfileBootstrap;

public final class StandaloneSwitchProvider implements Factory<Object> {

    public final int kind;

    public final Provider firstSupplier;

    public final Provider secondSupplier;

    /**
     * For a non-zero kind, firstSupplier must be a WaitingReportActorProvider and secondSupplier a
     * BootstrapProvider, or get throws ClassCastException.
     */
    public StandaloneSwitchProvider(Provider firstSupplier, Provider secondSupplier, int kind) {
        this.kind = kind;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    ProfileSource profileSource = (ProfileSource) firstSupplier.get();
                    AnalyticsInteractor settings = (AnalyticsInteractor) secondSupplier.get();
                    return new ProfileBootstrap(profileSource, settings);
                }
            default:
                {
                    WaitingReportActor actor = (WaitingReportActor) ((WaitingReportActorProvider) firstSupplier).get();
                    WaitingReducer reducer = new WaitingReducer();
                    WaitingReportMapper mapper = new WaitingReportMapper();
                    WaitingReportBootstrap bootstrap = (WaitingReportBootstrap) ((BootstrapProvider) secondSupplier).get();
                    // The store gets a fixed name and starts from PaymentState's default effect.
                    return new WaitingReportStore(
                            "DalvenixStandaloneWaitingReport",
                            PaymentState.Companion.getDefaultEffect(),
                            new WaitingReportConfigurer(actor, reducer, bootstrap, mapper)
                    );
                }
        }
    }
}
