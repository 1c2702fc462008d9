package app.report

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.report.navigation.ReportRouteBuilderImpl
import app.waiting.ServerOrders
import features.FeatureFlags
import java.time.Duration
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
import ru.dalvenix.DalvenixApp
import ru.dalvenix.R
import ru.dalvenix.launcher.LauncherActivity
import ru.dalvenix.navigation.ui.NavigationActivity
import stubs.server.StandInServer

/** Waiting for the report and opening it, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WaitingAndReportTest {

    private lateinit var activity: NavigationActivity
    private lateinit var orders: ServerOrders
    private val component get() = (RuntimeEnvironment.getApplication() as DalvenixApp).component!!

    @Test
    fun aFailedPaymentShowsTheFailedStateWhoseButtonGoesBack() {
        start()
        val order = orders.cardOrder(orders.preview("XW7BF4FK00S000202"))
        orders.settle(order, pay = false)

        component.router().navigate(ReportRouteBuilderImpl().buildRoute(order.previewId))
        waitFor { texts().contains("Оплата не прошла") }
        val button = nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) != null }
        assertEquals("Вернуться", button.config[SemanticsProperties.Text].single().text)
        button.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { shown() is MainActivityHost }
    }

    private fun start() {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        activity = Robolectric.buildActivity(NavigationActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        orders = ServerOrders(server, component.tokenCacheProvider.get().token)
    }

    private fun shown(): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment
    }

    private fun nodes() = ((shown()!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs the main looper, moving its clock on, until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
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
