package app.payment2;

import ru.dalvenix.network.utils.polling.PaymentStatusPollingInteractor;

import app.auto.AutoRepository;
import app.payment.PaymentSbolOpenParams;
import app.report.navigation.ReportRouteBuilder;
import app.di2.ErrorTrackerProvider;
import app.di2.EventTrackerProvider;
import app.di2.ReportRouteBuilderProvider;
import app.payment.screen.PaymentStatusPollingProvider;
import app.payment.screen.RouterProvider;
import app.navigation.Router;
import app.errors.ErrorTracker;
import app.tracking.EventTracker;

import app.inject.Provider2;
import app.inject.ReportParamsHolder;
import app.inject.Supplier;

/**
 * Builds a new PaymentSbolActor on every get(). Nothing is cached here.
 */
public final class PaymentReducerFactory implements Provider2 {
    public final Supplier statusSource;
    public final ReportParamsHolder sessionHolder;
    public final ReportRouteBuilderProvider clientProvider;
    public final RouterProvider reducerProvider;
    public final PaymentStatusPollingProvider backendProvider;
    public final ErrorTrackerProvider paymentProvider;
    public final EventTrackerProvider settingsProvider;

    public PaymentReducerFactory(Supplier statusSource, ReportParamsHolder sessionHolder, ReportRouteBuilderProvider clientProvider, RouterProvider reducerProvider, PaymentStatusPollingProvider backendProvider, ErrorTrackerProvider paymentProvider, EventTrackerProvider settingsProvider) {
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
        // Read straight from the holder's field, so each actor gets whatever params object the
        // holder has at that moment.
        PaymentSbolOpenParams params = (PaymentSbolOpenParams) this.sessionHolder.instance;
        ReportRouteBuilder routeBuilder = (ReportRouteBuilder) this.clientProvider.get();
        Router router = (Router) this.reducerProvider.get();
        // Fetched from the component on each call, not through a get() like the others.
        PaymentStatusPollingInteractor interactor = this.backendProvider.component.getPaymentStatusPollingInteractor();
        ErrorTracker errorTracker = (ErrorTracker) this.paymentProvider.get();
        EventTracker eventTracker = (EventTracker) this.settingsProvider.get();
        return new PaymentSbolActor(repository, params, routeBuilder, router, interactor, errorTracker, eventTracker);
    }
}
