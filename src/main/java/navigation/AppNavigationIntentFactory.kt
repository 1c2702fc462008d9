package navigation

import android.content.Context
import android.content.Intent
import ru.dalvenix.common.push.Push
import ru.dalvenix.navigation.ui.NavigationActivity

/**
 * The main entry of NavigationActivity, and the in-app broadcast (PUSH_ACTION, the action
 * NavigationActivity's PushBroadcastReceiver listens to) that carries a push as PUSH_DATA.
 */
class AppNavigationIntentFactory(private val context: Context) : NavigationIntentFactory {

    override fun createPushIntent(push: Push): Intent =
        Intent("PUSH_ACTION").setPackage(context.packageName).putExtra("PUSH_DATA", push)

    override fun createMainIntent(): Intent = Intent(context, NavigationActivity::class.java)
}
