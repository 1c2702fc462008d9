/*
 * Checks two start-up behaviours under Robolectric: a user signed in during one app start stays
 * signed in after the application is built again, with exactly one init request per start, and
 * StartupRunner keeps running later tasks after one throws. The first test uses a class-wide
 * StandInServer whose address is set as a system property before the app starts, and reads the
 * subscription back with serverSubscription from ProfileTest.kt.
 */
package profile

import android.app.Application
import android.widget.TextView
import app.auth.AppScreens
import app.di.ComponentProvider
import app.init.factory.StartupRunner
import app.init.factory.StartupTask
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.fenrozo.android.lib.design.list_item.ListItemSwitcher
import features.FeatureFlags
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import main.TabDestination
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.dalvenix.DalvenixApp
import ru.dalvenix.R
import ru.dalvenix.network.data.TypedResult
import stubs.server.StandInServer

/** A signed-in user starts the app again (a later start, not the first), against a server of its own. */
@RunWith(RobolectricTestRunner::class)
class LaterStartTest {

    @Test
    fun aSignedInUserStaysSignedInOnALaterStartAndEachStartSendsOneInit() {
        // The server gets a user with these credentials, and verifyOtp with them below signs the
        // app in.
        server.addUser("driver@example.com", "secret1")
        val first = AppScreens(server).start()
        Thread.sleep(500) // the start-up's late tasks have run
        first.settle()
        // The first start sent exactly one init.
        assertEquals(1, server.requestCount("/v1/init"))
        val profiles = (first.app as ComponentProvider<*>).getComponent() as ProfileComponent
        assertTrue(runBlocking { profiles.provideProfileSource().verifyOtp("driver@example.com", "secret1") } is TypedResult.Success)

        // The process starts again: its graph is made anew from the stored prefs (first start done, the user's tokens).
        (first.app as DalvenixApp).component = null
        first.app.onCreate()
        val later = AppScreens(server).start()
        // The second start must send its own init, bringing the count to 2; the extra second of
        // settling lets any further requests arrive before the count is checked again at the end.
        later.settleUntil { server.requestCount("/v1/init") == 2 }
        later.settle(1000)
        later.screen.requireView().findViewById<AHBottomNavigation>(R.id.main_bottom_navigation).setCurrentItem(TabDestination.Profile.tabId)
        later.settleUntil { later.views(TextView::class.java).any { it.text.toString() == "driver@example.com" } }
        // single throws unless the profile tab shows exactly one switcher.
        val switcher = later.views(ListItemSwitcher::class.java).single()
        val subscribed = switcher.isChecked
        switcher.performClick()

        // The wait needs the switch flipped and enabled again before the server's flag is compared
        // with it.
        later.settleUntil { switcher.isChecked != subscribed && switcher.isEnabled }
        assertEquals(!subscribed, serverSubscription(server))
        // Toggling the subscription sent no further init.
        assertEquals(2, server.requestCount("/v1/init"))
    }

    @Test
    fun aThrowingStartUpTaskDoesNotStopTheLaterOnes() {
        val laterRan = CountDownLatch(1)
        val throwing = object : StartupTask {
            override fun invoke(app: Application) = throw IllegalStateException("task failed")
        }
        val later = object : StartupTask {
            override fun invoke(app: Application) = laterRan.countDown()
        }
        // The first set is empty and the tasks sit in a linked set, so throwing runs before later;
        // the latch shows later still ran within 5 seconds.
        StartupRunner(RuntimeEnvironment.getApplication(), emptySet(), linkedSetOf(throwing, later)).start()
        assertTrue(laterRan.await(5, TimeUnit.SECONDS))
    }

    /**
     * One server for the class; the property is set before the app starts and cleared, and the
     * server stopped, after the last test.
     */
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
