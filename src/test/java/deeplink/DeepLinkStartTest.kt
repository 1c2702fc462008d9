package deeplink

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import app.navigation.Router
import features.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dalvenix.DalvenixApp
import ru.dalvenix.launcher.LauncherActivity
import ru.dalvenix.navigation.ui.NavigationActivity
import stubs.server.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The launcher's hand-over: the NavigationActivity intent it starts for [launch]. */
    private fun launch(launch: Intent): Intent {
        Robolectric.buildActivity(LauncherActivity::class.java, launch).setup()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (next == null && System.currentTimeMillis() < deadline) {
            next = shadowOf(app).nextStartedActivity.also { if (it == null) { idle(100); Thread.sleep(20) } }
        }
        return next!!
    }

    /** A VIEW intent for [link], sent to the activity whose filter takes it, as a browser does. */
    private fun linkIntent(link: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(LauncherActivity::class.java.name, target.name)
        return view.setClassName(app, target.name)
    }

    @Test
    fun paymentCallbackLinkWhileTheAppRunsPutsThePaidPreviewIntoTheRouterResults() {
        val running = Robolectric.buildActivity(NavigationActivity::class.java, launch(Intent(app, LauncherActivity::class.java))).setup()
        val router: Router = (app as DalvenixApp).createComponent().menuProvider.get() as Router
        val results = mutableListOf<Map<String, Any>>()
        val collecting = GlobalScope.launch(Dispatchers.Main.immediate) { router.resultsFlow().collect { results += it } }

        val handOver = launch(linkIntent("dalvenix://payment-callback?previewId=42"))
        // NavigationActivity is single-task: the running one gets the intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(handOver.component!!, 0).launchMode)
        running.newIntent(handOver)
        idle(100)
        collecting.cancel()

        assertEquals(listOf(mapOf(Router.PAYMENT_RECEIVED_DATA_KEY to 42L)), results)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(FeatureFlags.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
