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
    public final Provider statusSource;
    public final Provider sessionHolder;
    public final Provider clientProvider;
    public final Provider reducerProvider;
    public final PaymentStatusPollingInteractorProvider backendProvider;
    public final Provider paymentProvider;
    public final Provider settingsProvider;

    public PaymentSbolActorFactory(Provider statusSource, Provider sessionHolder, Provider clientProvider, Provider reducerProvider, PaymentStatusPollingInteractorProvider backendProvider, Provider paymentProvider, Provider settingsProvider) {
        this.statusSource = statusSource;
        this.sessionHolder = sessionHolder;
        this.clientProvider = clientProvider;
        this.reducerProvider = reducerProvider;
        this.backendProvider = backendProvider;
        this.paymentProvider = paymentProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked anew per call, so whether dependencies are shared depends on
        // those providers. A provider that returns another type throws ClassCastException here.
        AutoRepository repository = (AutoRepository) this.statusSource.get();
        PaymentSbolOpenParams params = (PaymentSbolOpenParams) this.sessionHolder.get();
        ReportRouteBuilder routeBuilder = (ReportRouteBuilder) this.clientProvider.get();
        Router router = (Router) this.reducerProvider.get();
        // Fetched from the component on each call, not through a get() like the others.
        PaymentStatusPollingInteractor interactor = this.backendProvider.component.getPaymentStatusPollingInteractor();
        ErrorTracker errorTracker = (ErrorTracker) this.paymentProvider.get();
        AnalyticsInteractor analyticsInteractor = (AnalyticsInteractor) this.settingsProvider.get();
        return new PaymentSbolActor(repository, params, routeBuilder, router, interactor, errorTracker, analyticsInteractor);
    }
}
