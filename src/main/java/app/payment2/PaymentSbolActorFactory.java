/*
 * Assembles a PaymentSbolActor from seven dependencies each time get() runs. Six come from raw
 * javax.inject Providers and are cast to the types the actor takes, and one comes from the
 * component held by a PaymentStatusPollingInteractorProvider. The factory holds only these
 * providers, and nothing is created until get() is called.
 */
package app.payment2;

import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor;

import app.auto.AutoRepository;
import app.payment.PaymentSbolOpenParams;
import app.report.navigation.ReportRouteBuilder;
import app.navigation.Router;
import app.errors.ErrorTracker;
import app.analytics.AnalyticsInteractor;
import deps.PaymentStatusPollingInteractorProvider;

import javax.inject.Provider;

/**
 * Builds a new PaymentSbolActor on every get(). Nothing is cached here.
 */
public final class PaymentSbolActorFactory implements Provider<Object> {
    /**
     * The fields are raw Providers, so their element types are checked only by the casts in get(),
     * not at compile time.
     */
    public final Provider autoRepositoryProvider;
    public final Provider paramsProvider;
    public final Provider reportRouteBuilderProvider;
    public final Provider routerProvider;
    /**
     * This is a typed holder, not a Provider, and get() reads its component field, so that field
     * must be non-null when get() runs.
     */
    public final PaymentStatusPollingInteractorProvider pollingInteractorProvider;
    public final Provider errorTrackerProvider;
    public final Provider analyticsInteractorProvider;

    /**
     * Only stores the providers without calling any of them, in the same order the actor's
     * constructor takes its arguments.
     */
    public PaymentSbolActorFactory(Provider autoRepositoryProvider, Provider paramsProvider, Provider reportRouteBuilderProvider, Provider routerProvider, PaymentStatusPollingInteractorProvider pollingInteractorProvider, Provider errorTrackerProvider, Provider analyticsInteractorProvider) {
        this.autoRepositoryProvider = autoRepositoryProvider;
        this.paramsProvider = paramsProvider;
        this.reportRouteBuilderProvider = reportRouteBuilderProvider;
        this.routerProvider = routerProvider;
        this.pollingInteractorProvider = pollingInteractorProvider;
        this.errorTrackerProvider = errorTrackerProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked anew per call, so whether dependencies are shared depends on
        // those providers. A provider that returns another type throws ClassCastException here.
        AutoRepository repository = (AutoRepository) this.autoRepositoryProvider.get();
        PaymentSbolOpenParams params = (PaymentSbolOpenParams) this.paramsProvider.get();
        ReportRouteBuilder routeBuilder = (ReportRouteBuilder) this.reportRouteBuilderProvider.get();
        Router router = (Router) this.routerProvider.get();
        // Fetched from the component on each call, not through a get() like the others.
        PaymentStatusPollingInteractor interactor = this.pollingInteractorProvider.component.getPaymentStatusPollingInteractor();
        ErrorTracker errorTracker = (ErrorTracker) this.errorTrackerProvider.get();
        AnalyticsInteractor analyticsInteractor = (AnalyticsInteractor) this.analyticsInteractorProvider.get();
        // Returned as Object, so callers must cast the result to PaymentSbolActor themselves.
        return new PaymentSbolActor(repository, params, routeBuilder, router, interactor, errorTracker, analyticsInteractor);
    }
}
