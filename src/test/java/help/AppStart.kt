package help

import android.os.Looper
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dalvenix.R
import ru.dalvenix.launcher.LauncherActivity
import ru.dalvenix.navigation.ui.NavigationActivity

/** Starts the app as a user does (launcher, then the main screen) and moves between its screens. */
object AppStart {

    fun openMainScreen(): NavigationActivity {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        var next = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            settle(100)
            next = shadowOf(app).nextStartedActivity
        }
        assertNotNull("the launcher opens the main screen", next)
        return Robolectric.buildActivity(NavigationActivity::class.java, next).setup().get().also { settle(300) }
    }

    /** The fragment the help tab shows. */
    fun openHelpTab(activity: NavigationActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.single()
        host.requireView().findViewById<AHBottomNavigation>(R.id.main_bottom_navigation).setCurrentItem(3)
        settle(300)
        return host.childFragmentManager.findFragmentByTag("TAB_HELP")!!
    }

    /** The screen on top of the navigation graph. */
    fun currentScreen(activity: NavigationActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.last()

    /** Runs the main thread for [millis] of real time, letting network answers come in. */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main thread until [condition] holds (or 10 s pass). */
    fun settleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) settle(50)
    }
}
