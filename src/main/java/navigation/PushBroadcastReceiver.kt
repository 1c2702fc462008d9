/*
 * Receives broadcasts carrying a Push in the PUSH_DATA extra and forwards it to the activity's
 * router under the push-received key.
 */
package navigation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.navigation.Router
import kotlinx.coroutines.launch
import ru.dalvenix.common.push.Push
import ru.dalvenix.navigation.ui.NavigationActivity

/**
 * [BroadcastReceiver] that passes received pushes on to [NavigationActivity].
 */
class PushBroadcastReceiver(
  private val activity: NavigationActivity
) : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent?) {
    // A null intent, a missing extra or an unreadable Push is dropped with no error.
    if (intent != null && intent.hasExtra("PUSH_DATA")) {
      val push = intent.getParcelableExtra<Push>("PUSH_DATA")
      if (push != null) {
        // put runs in a coroutine on the activity's lifecycleScope, which is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
          activity.router.put(Pair(Router.PUSH_RECEIVED_DATA_KEY, push))
        }
      }
    }
  }
}
