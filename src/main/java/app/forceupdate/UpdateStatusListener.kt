/*
 * Receives each update status report; ForceUpdateChecker implements it to raise its dialog.
 */
package app.forceupdate

interface UpdateStatusListener {

    fun onStatusUpdated(updateStatus: UpdateStatus)
}
