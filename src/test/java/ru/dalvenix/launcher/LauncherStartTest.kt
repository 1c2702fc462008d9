package ru.dalvenix.launcher

import app.auth.AppScreens
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import features.FeatureFlags
import main.MainActivityHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dalvenix.R
import ru.dalvenix.navigation.ui.NavigationActivity
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {

    @Test
    fun launcherOpensTheMainScreenWithItsTabsAfterTheInitRequest() {
        val navigation = AppScreens(server).start().activity
        assertEquals(NavigationActivity::class.java.name, navigation.intent.component!!.className)

        // The nav host's child fragment manager must hold exactly one fragment; single() fails on
        // zero or on several.
        val host = navigation.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.single()
        assertTrue(host is MainActivityHost)
        val tabs = host.requireView().findViewById<AHBottomNavigation>(R.id.main_bottom_navigation)
        assertEquals(4, tabs.itemsCount)
        // At least one init call, since the count is not pinned to exactly one.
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
            // The property is cleared before the server stops, so later test classes start without
            // this port.
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
