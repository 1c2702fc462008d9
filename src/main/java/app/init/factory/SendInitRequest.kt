/*
 * Sends an init request marked as coming from PUSH through the SendInit repository. The use case's
 * transformer is applied, and the result is observed on the main thread. Success goes to
 * NoOpAction and failures to SendInitErrorLogger.
 */
package app.init.factory

import android.annotation.SuppressLint
import android.app.Application
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import app.logging.LogFacade
import ru.dalvenix.data.usecase.SendInit

class SendInitRequest @Inject constructor(
    private val sendInit: SendInit
) : StartupTask {

    @SuppressLint("CheckResult")
    override fun invoke(application: Application) {
        // The value under "param:from" is cast back to SendInit.From below, so it must be of that
        // type.
        val params: Map<String, Any> = mapOf(
            "param:from" to SendInit.From.PUSH
        )
        // Without the "param:from" key the request is an error completable.
        val request: Completable = if (!params.containsKey("param:from")) {
            Completable.error(IllegalArgumentException("Data is null or don't contains key param:from"))
        } else {
            sendInit.repository.sendInitFlow(params["param:from"] as SendInit.From)
        }
        // The transformer is applied before observeOn, so both result callbacks run on the main
        // thread.
        request.compose(sendInit.transformer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoOpAction(), SendInitErrorLogger)
    }

    object SendInitErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogFacade.logDefault("Error send init request from init", t)
        }
    }

}
