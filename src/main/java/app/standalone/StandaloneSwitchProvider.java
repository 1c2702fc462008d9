package app.standalone;

import app.bootstrap.BootstrapProvider;
import app.di.ProfileProvider;
import app.di.SettingsProvider;
import app.analytics.AnalyticsInteractor;
import app.inject.ProvidingFactory;
import app.inject.Supplier;
import app.payment.state.PaymentState;
import app.profile.ProfileSource;
import app.waiting.WaitingReducer;
import app.waiting.WaitingReportActor;
import app.waiting.WaitingReportActorProvider;
import app.waiting.WaitingReportBootstrap;
import app.waiting.WaitingReportConfigurer;
import app.waiting.WaitingReportMapper;
import app.waiting.WaitingReportStore;

/**
 * One class serves two bindings selected by kind. The suppliers must be the concrete provider
 * types that kind expects, or the casts throw.
 */
public final class StandaloneSwitchProvider implements ProvidingFactory {

    public final int kind;

    public final Supplier firstSupplier;

    public final Supplier secondSupplier;

    public StandaloneSwitchProvider(Supplier firstSupplier, Supplier secondSupplier, int kind) {
        this.kind = kind;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 builds a ProfileBootstrap from the profile and settings providers.
            case 0:
                {
                    ProfileSource profileSource = (ProfileSource) ((ProfileProvider) firstSupplier).get();
                    AnalyticsInteractor settings = (AnalyticsInteractor) ((SettingsProvider) secondSupplier).get();
                    return new ProfileBootstrap(profileSource, settings);
                }
            // Any kind other than 0 builds the waiting-report store.
            default:
                {
                    WaitingReportActor actor = (WaitingReportActor) ((WaitingReportActorProvider) firstSupplier).get();
                    // A fresh reducer and mapper are created for every store built.
                    WaitingReducer reducer = new WaitingReducer();
                    WaitingReportMapper mapper = new WaitingReportMapper();
                    WaitingReportBootstrap bootstrap = (WaitingReportBootstrap) ((BootstrapProvider) secondSupplier).get();
                    return new WaitingReportStore(
                            "DalvenixStandaloneWaitingReport",
                            PaymentState.defaultEffect,
                            new WaitingReportConfigurer(actor, mapper, bootstrap, reducer)
                    );
                }
        }
    }
}
