/*
 * Shows an update dialog for any status other than NO_UPDATE, but only over a NavigationActivity
 * that is not finishing. When another activity or none is current, the call sleeps on its own
 * background thread and calls itself again a bounded number of times. An atomic flag lets only the
 * first qualifying call raise the dialog. UpdateDialogBuilder fills that dialog with a store
 * button unless the status is NOT_SUPPORTED, and a button that skips or, for UPDATE_REQUIRED,
 * closes the app.
 */
package app.forceupdate

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Toast
import app.collections.isNotNullOrEmpty
import app.data.DistributionSource
import app.lifecycle.CurrentActivityProvider
import app.logging.IntentGuard
import app.ui.base.BaseActivity
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import modal.ModalDialog
import ru.dalvenix.R
import ru.dalvenix.forceupdate.AppStatus
import ru.dalvenix.navigation.ui.NavigationActivity

class ForceUpdateChecker @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val buildInfo: app.logging.BuildInfo
) : UpdateStatusListener {

    /**
     * Counts retry rounds; it is reset to 0 once the activity is found or the tries run out.
     */
    private val retryCount = AtomicInteger(0)
    private val dialogShowing = AtomicBoolean(false)

    override fun onStatusUpdated(updateStatus: UpdateStatus) {
        if (updateStatus.status == AppStatus.NO_UPDATE) return

        val activity = currentActivityProvider.currentActivity

        if (activity is NavigationActivity) {
            retryCount.set(0)
            // Because of &&, the flag is only swapped for a live activity; a finishing one gets no
            // dialog and no retry.
            if (!activity.isFinishing && !(dialogShowing.getAndSet(true))) {
                // Callers may be on a background thread, so the dialog is built on the UI thread.
                activity.runOnUiThread(Runnable {
                    ModalDialog.create(activity, UpdateDialogBuilder(updateStatus, this, activity)).show()
                })
            }
            return
        }

        // No suitable activity yet: wait on a background thread and try again
        val looper = Looper.myLooper()
        // The retry path blocks in Thread.sleep, so a call on the main thread is refused.
        if (looper == Looper.getMainLooper()) {
            throw IllegalThreadStateException(
                "Current thread is UI. Not correct calling this functional!"
            )
        }
        Thread.sleep(1000)
        // getAndIncrement returns the old count, so counts 0 through 10 each recurse. If no
        // NavigationActivity appears, that is 12 calls and about 12 seconds of sleep before the
        // status is dropped.
        if (retryCount.getAndIncrement() <= 10) {
            onStatusUpdated(updateStatus)
        } else {
            retryCount.set(0)
        }
    }

    private class UpdateDialogBuilder(
        private val updateStatus: UpdateStatus,
        private val checker: ForceUpdateChecker,
        private val activity: BaseActivity
    ) : Function2<ModalDialog.ModalView, ModalDialog, Unit> {

        override fun invoke(dialog: ModalDialog.ModalView, dialogInterface: ModalDialog) {
            val status = updateStatus.status

            dialog.setTitle(updateStatus.title)

            dialog.setSubtitle(updateStatus.subtitle)

            // NOT_SUPPORTED gets no update button, only the secondary one.
            if (status != AppStatus.NOT_SUPPORTED) {
                dialog.addButton(
                    R.string.force_update_button_update
                ) {
                    val buildInfo = checker.buildInfo
                    val googlePlayPackage = buildInfo.packageName
                    val store = buildInfo.distributionSource
                    // The build's distribution source picks the store link, each built from the
                    // package name; any other value gets the web details page.
                    val intent = when (store) {
                        DistributionSource.GOOGLE_STORE -> Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=$googlePlayPackage")
                        )
                        DistributionSource.RU_STORE -> Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://apps.rustore.ru/app/$googlePlayPackage")
                        )
                        DistributionSource.HUAWEI_STORE -> {
                            val intentAppMarket = Intent(
                                Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=$googlePlayPackage")
                            )
                            val context = checker.currentActivityProvider.currentActivity
                            val packageManager = context?.packageManager
                            // Lists the activities able to open the app-market link, queried only
                            // when a current activity exists.
                            val resolveInfos = if (context != null && packageManager != null) {
                                packageManager.queryIntentActivities(intentAppMarket, 0)
                            } else null
                            // Fall back to the web page when no app market can handle the link
                            if (!resolveInfos.isNotNullOrEmpty()) {
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/app/C109270129")
                                )
                            } else intentAppMarket
                        }
                        else -> Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$googlePlayPackage")
                        )
                    }

                    IntentGuard.secure(intent)
                    // Any Exception from the launch ends in a long toast instead of a crash.
                    try {
                        activity.startActivity(intent)
                    } catch (activityNotFoundException: Exception) {
                        Toast.makeText(activity, R.string.alert_push_error_message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            dialog.addSecondaryButton(
                if (status == AppStatus.UPDATE_REQUIRED)
                    R.string.force_update_button_close
                else R.string.force_update_button_skip
            ) {
                // The cast holds because this builder is only made with the NavigationActivity
                // found in onStatusUpdated; the process then exits, so dismiss runs only for
                // skippable statuses.
                if (status == AppStatus.UPDATE_REQUIRED) {
                    (activity as NavigationActivity).finishAndRemoveTask()
                    System.exit(0)
                }
                dialogInterface.dismiss()
            }
        }
    }

    companion object {
        /**
         * Pattern and package name are joined with no separator, and the result is an ACTION_VIEW
         * intent.
         */
        fun buildStoreIntent(
            urlPattern: String,
            platformPackageName: String
        ): Intent {
            return Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$urlPattern$platformPackageName")
            )
        }
    }
}
