/*
 * Runs a once-per-second countdown on the main dispatcher and publishes each remaining-seconds
 * value on a shared flow.
 */
package otplogin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.time.delay
import java.time.Duration
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class RequestNewOtpTimer @Inject constructor() {
    /**
     * Default settings keep no replay or buffer, so values emitted while nobody collects are
     * dropped.
     */
    val ticks = MutableSharedFlow<Long>()

    private var tickJob: Job? = null

    fun startTimer() {
        // Cancelling the previous job first keeps a restart from running two countdowns into the
        // same flow.
        tickJob?.cancel()
        // Counts down from 90 to 0, emitting the seconds left once per second.
        tickJob = CoroutineScope(Dispatchers.Main).launch {
            var secondsLeft = 90L
            // Emits 91 values, 90 down to 0 inclusive, unless the job is cancelled first.
            while (secondsLeft >= 0L && isActive) {
                ticks.emit(secondsLeft)
                delay(Duration.of(1L, ChronoUnit.SECONDS))
                secondsLeft--
            }
        }
    }
}
