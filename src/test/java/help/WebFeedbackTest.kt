package help

import android.webkit.CookieManager
import android.webkit.WebView
import app.auth.AppScreens
import feedback.FeedbackFragment
import features.FeatureFlags
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class WebFeedbackTest {

    @Test
    fun helpTabShowsTheWebFeedbackPageWhenTheServerTurnsTheFlagOn() {
        // Set before the app starts, so the flag is already on when the app asks the server.
        server.setFeature(1, true)
        val app = AppScreens(server).start()

        val help = app.helpTab() as FeedbackFragment

        val page = shadowOf(help.requireView() as WebView).lastLoadedUrl
        assertEquals(server.baseUrl() + "feedback?reportBodyOnly=1&fromSource=appAndroid", page)
        // The session's cookies go with it, each set for the API's own host (they are secure ones).
        val cookies = CookieManager.getInstance().getCookie(server.baseUrl().replace("http:", "https:"))
        // The cookie string is split on "; " and one pair must match exactly.
        assertTrue(cookies.split("; ").contains("auth_access_token=cross_mobile_auth"))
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
            // Cleared before the server stops, so later test classes do not inherit this server's
            // URL.
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
