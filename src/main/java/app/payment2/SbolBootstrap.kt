/*
 * Supplies the first effect of the payment screen. Each flow from produce() emits FirstInitData
 * only while this instance's started flag is false, so only the first collection triggers it.
 * Errors thrown there go to the tracker and the log, then become a default-error ShowToastError.
 * start() does nothing.
 */
package app.payment2

import app.errors.ErrorTracker
import app.logging.LogFacade
import app.parcel2.MviBootstrap
import app.payment.ui.PaymentEffect
import app.text.ResourceText
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SbolBootstrap @Inject constructor(private val errorTracker: ErrorTracker) : MviBootstrap<PaymentEffect> {
    /**
     * True, если инициализация(точка входа) была вызвана
     */
    private var started: Boolean = false

    override fun start() {}

    /**
     * Поток, который один раз выдаёт эффект первичной инициализации
     */
    override fun produce(): Flow<PaymentEffect> {
        return flow<PaymentEffect> {
            if (!started) {
                // The flag is set before emit, so even a failed first emission is never repeated.
                started = true
                emit(PaymentEffect.FirstInitData)
            }
        }.catch { error ->
            errorTracker.trackError(this@SbolBootstrap::class.java.simpleName, error)
            LogFacade.logException(error)
            emit(PaymentEffect.ShowToastError(ResourceText(ru.dalvenix.network.R.string.default_error, arrayOf<Serializable>().toList())))
        }
    }
}
