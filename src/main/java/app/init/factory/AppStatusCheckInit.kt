package app.init.factory

import D9.b_2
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

    object AppStatusErrorLogger : b_2<Throwable> {
        override fun accept(t: Throwable) {
            LogFacade.logDefault("Error check and get app status", t)
        }
    }

    @SuppressLint("CheckResult")
    override fun invoke(application: Application) {
        checkAndGetAppStatus.getAppVersion(null)
            .a(G9.f_2(b_2<CheckAppVersionResponse> {
                updateDialogDelegate.onStatusUpdated(
                    UpdateStatus(
                        status = AppStatus.from(it.status),
                        title = it.title,
                        subtitle = it.subtitle
                    )
                )
            }, AppStatusErrorLogger))

    }

}
