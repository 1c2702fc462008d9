package app.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.fragment.app.Fragment
import app.auth.requestcode.di.RequestCodeDependencies
import app.graphics.ViewUtils
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.dalvenix.R
import ru.dalvenix.launcher.LauncherActivity
import ru.dalvenix.navigation.ui.NavigationActivity
import stubs.server.StandInServer

/**
 * The app started as a user starts it (launcher, then the navigation activity) against [server],
 * whose address the test class sets before the app is made.
 */
class AppScreens(val server: StandInServer) {
    val app = RuntimeEnvironment.getApplication()
    lateinit var controller: ActivityController<NavigationActivity>
    val activity: NavigationActivity get() = controller.get()

    /** The app graph, as the sign-in screens see it. */
    val graph: RequestCodeDependencies
        get() = ViewUtils.findComponent(ViewUtils.getApplicationComponentProvider(app), RequestCodeDependencies::class.java)

    /** Starts the launcher (with [launch], such as a deep link, if given), then the activity it opens. */
    fun start(launch: Intent? = null): AppScreens {
        Robolectric.buildActivity(LauncherActivity::class.java, launch).setup()
        var next: Intent? = null
        settleUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        controller = Robolectric.buildActivity(NavigationActivity::class.java, next).setup()
        settle()
        return this
    }

    /** The fragment on top of the navigation host. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.last()

    fun open(route: String) {
        graph.router().navigate(route)
        settle()
    }

    /** Opens the help tab; the fragment it shows. */
    fun helpTab(): Fragment {
        screen.requireView().findViewById<AHBottomNavigation>(R.id.main_bottom_navigation).setCurrentItem(3)
        settle()
        return screen.childFragmentManager.findFragmentByTag("TAB_HELP")!!
    }

    fun settle(millis: Long = 300) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Runs the app (its clock too) until [done] holds. */
    fun settleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            settle(50)
        }
    }

    // Compose screens: their nodes by test tag.
    private fun nodes(): List<SemanticsNode> {
        val compose = findView(screen.requireView()) { it is ComposeView } as ComposeView
        return (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun node(tag: String) = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun <T> SemanticsNode.find(get: (SemanticsNode) -> T?): T =
        get(this) ?: children.firstNotNullOfOrNull { runCatching { it.find(get) }.getOrNull() } ?: error("nothing in $this")

    fun type(tag: String, text: String) {
        node(tag).find { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString(text))
        settle()
    }

    fun click(tag: String) {
        node(tag).find { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        settle()
    }

    fun text(tag: String): String =
        node(tag).find { it.config.getOrNull(SemanticsProperties.Text) }.joinToString { it.text }

    /** Clicks the [index]th link of the screen's texts. */
    fun clickLink(index: Int) {
        val link = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .flatMap { it.getLinkAnnotations(0, it.length) }[index].item as LinkAnnotation.Clickable
        link.linkInteractionListener!!.onClick(link)
        settle()
    }

    fun has(tag: String) = nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    // List screens: their views.
    fun <T : View> views(type: Class<T>): List<T> = allViews(screen.requireView()).filterIsInstance(type)

    private fun findView(view: View, match: (View) -> Boolean): View? = allViews(view).firstOrNull(match)
}

/** [view] and every view under it. */
fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
