package payment.mvi

import app.errors.ErrorTracker
import app.navigation.Router
import app.payment.CardPaymentParams
import app.report.navigation.ReportRouteBuilder
import javax.inject.Provider

/**
 * Builds a new card payment actor on each get() from the router, the screen's params, the
 * waiting screen's route builder and the error tracker.
 */
class PaymentActorProvider(
    private val routerProvider: Provider<Router>,
    private val paramsProvider: Provider<CardPaymentParams>,
    private val routeBuilderProvider: Provider<ReportRouteBuilder>,
    private val errorTrackerProvider: Provider<ErrorTracker>,
) : Provider<PaymentActor> {
    override fun get(): PaymentActor =
        PaymentActor(routerProvider.get(), paramsProvider.get(), routeBuilderProvider.get(), errorTrackerProvider.get())
}
