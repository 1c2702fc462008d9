/*
 * Asks the server for the app version status once at startup and passes the answer to the update
 * listener. The response's status code goes through AppStatus.from, and its title and subtitle are
 * passed on as they are. A failed request only reaches AppStatusErrorLogger.
 */
package app.init.factory

import io.reactivex.rxjava3.functions.Consumer
import android.annotation.SuppressLint
import android.app.Application
import javax.inject.Inject
import app.logging.LogFacade
import ru.dalvenix.forceupdate.AppStatus
import ru.dalvenix.network.data.app.CheckAppVersionResponse
import session.AppVersionRequest
import app.forceupdate.UpdateStatus
import app.forceupdate.UpdateStatusListener

class AppStatusCheckInit @Inject constructor(
    private val checkAndGetAppStatus: AppVersionRequest,
    private val updateDialogDelegate: UpdateStatusListener
) : StartupTask {

    object AppStatusErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogFacade.logDefault("Error check and get app status", t)
        }
    }

    @SuppressLint("CheckResult")
    override fun invoke(application: Application) {
        // getAppVersion is called with null, and the returned subscription is not kept.
        checkAndGetAppStatus.getAppVersion(null)
            .subscribe(Consumer<CheckAppVersionResponse> {
                updateDialogDelegate.onStatusUpdated(
                    UpdateStatus(
                        status = AppStatus.from(it.status),
                        title = it.title,
                        subtitle = it.subtitle
                    )
                )
            }, AppStatusErrorLogger)

    }

}
