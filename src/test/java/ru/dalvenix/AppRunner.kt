/*
 * Runs the app once for inspection rather than checking it: the companion starts a StandInServer
 * and sets the app's API address when the class is loaded, and run starts LauncherActivity,
 * possibly with a deep link. It then waits for the launcher to start its next activity, builds
 * NavigationActivity from that intent, prints the texts on screen and saves a PNG of the window.
 * settle advances the main looper in 50 ms steps over real time, and texts walks only views that
 * are shown.
 */
package ru.dalvenix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import features.FeatureFlags
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.dalvenix.launcher.LauncherActivity
import ru.dalvenix.navigation.ui.NavigationActivity
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * Starts the stand-in server and the app (DalvenixApp, then LauncherActivity with the deep link of
 * -Drun=URI, if any), waits for the screen to settle, prints its visible texts and writes it to
 * target/app-screen.png. Run by the README's start command; surefire's own run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // A value without a colon is ignored, so only something shaped like a URI becomes the deep
        // link.
        val link = System.getProperty("run")?.takeIf { it.contains(":") }
        val intent = Intent(app, LauncherActivity::class.java)
        if (link != null) {
            println("Link: $link")
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
        }
        Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        var next: Intent? = null
        // Up to 100 rounds of 100 ms, about ten seconds, for the launcher to start an activity;
        // once one is found the remaining rounds do nothing.
        repeat(100) {
            next = next ?: shadowOf(app).nextStartedActivity
            if (next == null) settle(100)
        }
        val screen = Robolectric.buildActivity(NavigationActivity::class.java, next).setup().get()
        settle(3000)
        val root = screen.window.decorView
        texts(root).forEach { println(it) }
        // The bitmap takes the decor view's own size, and the whole view is drawn into it.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")
    }

    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        // Each step runs 50 ms of main looper time and sleeps 10 ms, so posted tasks and
        // background threads both get time within the real deadline.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first, in child order; a hidden view adds nothing, even from its children, and blank
     * TextViews are skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        /**
         * The server starts and the property is set in the companion's initializer, before run
         * builds any activity.
         */
        private val server: StandInServer = StandInServer.start(0).also {
            System.setProperty(FeatureFlags.API_URL_PROPERTY, it.baseUrl())
        }
    }
}
