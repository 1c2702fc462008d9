/*
 * Checks one pass through the store: effects from the bootstrap and the actor are reduced to
 * states, a toast effect becomes a one-time event, and events reach the screen only while it is
 * started. The bootstrap emits ShowPaymentWaiting once. The actor ignores the action and emits
 * FailedPayment, then a toast error. collectIn ties both collectors to the activity's lifecycle at
 * STARTED, and idle() drains the main looper after each step so the lists are current when
 * asserted.
 */
package app.parcel2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import app.payment.state.PaymentEffect
import app.payment.state.PaymentState
import app.payment.state.ScreenAction
import app.payment.state.ToastEffect
import app.text.MessageText
import app.waiting.WaitingReducer
import app.waiting.WaitingReportMapper
import app.waiting.WaitingReportStore
import app.waiting.report.WaitingReportViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dalvenix.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MviStoreTest {

    @Test
    fun eventGoesThroughActorAndReducerToStateAndOneTimeEventWhileStarted() {
        val toast = MessageText(R.string.app_name)
        val store = WaitingReportStore("waiting", PaymentState.WaitingReport) {
            bootstrap = object : MviBootstrap<PaymentEffect> {
                override fun produce() = flowOf(PaymentEffect.ShowPaymentWaiting)
            }
            actor = object : MviProcessor<ScreenAction, PaymentState, PaymentEffect> {
                override fun process(action: ScreenAction, previousState: PaymentState) = flow {
                    emit(PaymentEffect.FailedPayment)
                    emit(PaymentEffect.ShowToastError(toast))
                }
            }
            reducer = WaitingReducer()
            resultMapper = WaitingReportMapper()
        }
        val viewModel = WaitingReportViewModel(store)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val states = mutableListOf<PaymentState>()
        val events = mutableListOf<ToastEffect>()
        viewModel.collectIn(screen.get(), Lifecycle.State.STARTED, { events += it }, { states += it })
        idle()
        // The bootstrap's effect alone moves the state from WaitingReport to WaitingPayment.
        assertEquals(PaymentState.WaitingPayment, states.last())

        viewModel.dispatch(ScreenAction.OnButtonClick)
        idle()
        // FailedPayment gives PaymentIsFailed, and the toast error arrives as exactly one
        // ToastEffect.ShowToast with the same text.
        assertEquals(PaymentState.PaymentIsFailed, states.last())
        assertEquals(listOf(ToastEffect.ShowToast(toast)), events)

        // An event that comes while the screen is stopped waits for it to start again.
        screen.stop()
        viewModel.dispatch(ScreenAction.OnButtonClick)
        idle()
        // Still one, so nothing was delivered while the screen was stopped.
        assertEquals(1, events.size)
        screen.start()
        idle()
        // The held event is delivered after the restart, not dropped.
        assertEquals(2, events.size)
    }

    /**
     * Runs every task queued on the main looper, so work the store posted there has finished.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
