package ru.dalvenix.launcher

import android.os.Looper
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import features.FeatureFlags
import main.MainActivityHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dalvenix.R
import ru.dalvenix.navigation.ui.NavigationActivity
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {

    @Test
    fun launcherOpensTheMainScreenWithItsTabsAfterTheInitRequest() {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 10_000
        var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(NavigationActivity::class.java.name, next!!.component!!.className)

        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = navigation.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.single()
        assertTrue(host is MainActivityHost)
        val tabs = host.requireView().findViewById<AHBottomNavigation>(R.id.main_bottom_navigation)
        assertEquals(4, tabs.itemsCount)
        assertTrue(server.requestCount("/v1/init") >= 1)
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
