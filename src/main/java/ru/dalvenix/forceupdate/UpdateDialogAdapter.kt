package ru.dalvenix.forceupdate

import app.forceupdate.UpdateStatus
import app.forceupdate.UpdateStatusListener
import javax.inject.Inject
import ru.dalvenix.network.intercaptor.UpdateDialogNetworkAdapter

/**
 * Hands the version check that ForceUpdateInterceptor ran to the update dialog.
 */
class UpdateDialogAdapter @Inject constructor(
    private val listener: UpdateStatusListener,
) : UpdateDialogNetworkAdapter {

    override fun showDialogIfNeed(status: String, title: String, subtitle: String) {
        listener.onStatusUpdated(UpdateStatus(AppStatus.from(status), title, subtitle))
    }
}
