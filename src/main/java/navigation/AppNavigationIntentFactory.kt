package navigation

import android.content.Context
import android.content.Intent
import ru.dalvenix.common.push.Push
import ru.dalvenix.navigation.ui.NavigationActivity

/**
 * Intents of NavigationActivity: the main entry, and one that carries a push as PUSH_DATA.
 */
class AppNavigationIntentFactory(private val context: Context) : NavigationIntentFactory {

    override fun createPushIntent(push: Push): Intent = createMainIntent().putExtra("PUSH_DATA", push)

    override fun createMainIntent(): Intent = Intent(context, NavigationActivity::class.java)
}
