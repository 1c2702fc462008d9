package app.init.factory

import D9.b_2
import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import app.logging.LogFacade
import session.PushIdRegistration

class SendPushIdInit @Inject constructor(
    private val sendPushId: PushIdRegistration
) : StartupTask {

    class SendPushIdSuccessLogger(private val pushId: String) : b_2<Boolean> {
        override fun accept(t: Boolean) {
            LogFacade.logError("Send push id success: $pushId")
        }
    }

    object SendPushIdErrorLogger : b_2<Throwable> {
        override fun accept(t: Throwable) {
            LogFacade.logDefault("Send push id error", t)
        }
    }

    override fun invoke(application: Application) {
        // Locking on the class serializes this lookup with any other code that locks on
        // FirebaseMessaging.
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(n8.e_2.b())
        }
        val instanceId = messaging.b
        // The token task comes from the instance id when present, otherwise it is completed on the messaging executor.
        val task: Task<String> = if (instanceId != null) {
            instanceId.a()
        } else {
            val completionSource = D7.g_2<String>()
            messaging.h.execute(X8.q_2(messaging, completionSource))
            completionSource.a
        }
        task.b { v ->
            val token = v.result
            // The token is registered on every startup; success and failure are only logged, and
            // the success line includes the token.
            sendPushId.registerPushId(
                pushId = token
            )
                .a(G9.f_2(SendPushIdSuccessLogger(token), SendPushIdErrorLogger))
        }

    }
}
