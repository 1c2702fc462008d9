package app.push

import android.content.Intent
import android.os.Looper
import features.FeatureFlags
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dalvenix.launcher.LauncherActivity
import stubs.server.StandInServer
import java.time.Duration

/** Its own server, so the one app start of this class is all that sends push ids to it. */
@RunWith(RobolectricTestRunner::class)
class PushIdTest {

    @Test
    fun aNewPushIdIsSentToTheServerAfterTheOneSentAtStart() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        repeat(50) {
            // The launcher's init (the start's one) ends on the main thread; the push id waits for its token.
            if (server.requestCount("/v1/set-push-id") == 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        }

        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        Robolectric.buildService(PushMessagingService::class.java, intent).create().get().onNewToken("push-renewed")

        repeat(50) { if (server.requestCount("/v1/set-push-id") < 2) Thread.sleep(100) }
        assertEquals(2, server.requestCount("/v1/set-push-id"))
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
