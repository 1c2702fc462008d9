/*
 * Fetches the Firebase messaging token asynchronously, and once that task completes, registers the
 * token as the push id. A successful registration is logged together with the token, and a failed
 * one goes through SendPushIdErrorLogger.
 */
package app.init.factory

import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import app.logging.LogFacade
import session.PushIdRegistration

class SendPushIdInit @Inject constructor(
    private val sendPushId: PushIdRegistration
) : StartupTask {

    /**
     * Holds the token so the success log can name it; the Boolean result itself is never read.
     */
    class SendPushIdSuccessLogger(private val pushId: String) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            LogFacade.logError("Send push id success: $pushId")
        }
    }

    object SendPushIdErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogFacade.logDefault("Send push id error", t)
        }
    }

    override fun invoke(application: Application) {
        val task = FirebaseMessaging.getInstance().token
        task.addOnCompleteListener { v ->
            val token = v.result
            sendPushId.registerPushId(
                pushId = token
            )
                .subscribe(SendPushIdSuccessLogger(token), SendPushIdErrorLogger)
        }

    }
}
