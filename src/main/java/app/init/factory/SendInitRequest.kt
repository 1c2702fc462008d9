package app.init.factory

import D9.b_2
import android.annotation.SuppressLint
import android.app.Application
import java.util.Objects
import javax.inject.Inject
import app.logging.LogFacade
import ru.dalvenix.data.usecase.SendInit

class SendInitRequest @Inject constructor(
    private val sendInit: SendInit
) : StartupTask {

    @SuppressLint("CheckResult")
    override fun invoke(application: Application) {
        // The map always holds "param:from", so with these params the error branch below is not
        // taken.
        val params: Map<String, Any> = mapOf(
            "param:from" to SendInit.From.APP_INIT
        )
        // Without the "param:from" key the request is an error completable.
        val request: A9.a_2 = if (!params.containsKey("param:from")) {
            H9.c_2(IllegalArgumentException("Data is null or don't contains key param:from"))
        } else {
            sendInit.repository.sendInit(params["param:from"] as SendInit.From)
        }
        Objects.requireNonNull(sendInit.transformer, "transformer is null")
        val subscribeScheduler = U9.a_2.c
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val subscribed = H9.g_2(request, subscribeScheduler)
        // Fails fast with NullPointerException when no observe scheduler is available.
        var observeScheduler: A9.m_2 = z9.a_2.a ?: throw NullPointerException("scheduler == null")
        val schedulerHook = P5.F_2.a
        // When a scheduler hook is installed, its result replaces the observe scheduler; a hook
        // failure is rethrown, not logged.
        if (schedulerHook != null) {
            val hooked = try {
                schedulerHook.apply(observeScheduler)
            } catch (e: Throwable) {
                throw Q9.c_2.b(e)
            }
            observeScheduler = hooked as A9.m_2
        }
        val observed: A9.a_2 = H9.e_2(subscribed, observeScheduler)
        // Errors are logged and success does nothing; the subscription isn't kept, hence the
        // CheckResult suppression.
        observed.a(G9.e_2(SendInitErrorLogger, NoOpAction()))
    }

    object SendInitErrorLogger : b_2<Throwable> {
        override fun accept(t: Throwable) {
            LogFacade.logDefault("Error send init request from init", t)
        }
    }

}
