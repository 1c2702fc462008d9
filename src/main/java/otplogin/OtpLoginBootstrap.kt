/*
 * Feeds the resend countdown into the store: each produce call restarts the timer and maps every
 * remaining-seconds value to a Tick action.
 */
package otplogin

import app.parcel2.MviBootstrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import otplogin.contract.OtpLoginAction
import javax.inject.Inject

class OtpLoginBootstrap @Inject constructor(private val timer: RequestNewOtpTimer) : MviBootstrap<OtpLoginAction> {
    override fun bootstrap() {}

    override fun produce(): Flow<OtpLoginAction> {
        timer.startTimer()

        return timer.ticks.asSharedFlow().map { OtpLoginAction.Tick(it) }
    }
}
