/*
 * Checks that MainRouterImpl, attached to a NavHostController, opens a route added by a
 * RouteRegistrar with its parcelable arguments. It also checks that exit pops back before it calls
 * its fallback. The graph has a start route for MainScreen and a preview route with an optional
 * params argument. A link with a path id, an encoded query and a fragment is wrapped in
 * PreviewRouteArgs and serialized into a route. shownFragment drains the looper and pending
 * transactions before each check.
 */
package app.navigation2

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.nav.preview.ParcelableNavType
import app.nav.preview.RouteArgsSerializer
import app.navigation.RouteRegistrar
import app.preview.PreviewRouteArgs
import deeplink.ReportByAdDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainRouterImplTest {

    /**
     * An empty fragment whose type shows which destination is current.
     */
    class MainScreen : Fragment()

    class PreviewScreen : Fragment()

    /** Registers the preview route the way app.nav.preview.PreviewNavigator does. */
    private val registrar = object : RouteRegistrar {
        override fun configure(builder: NavGraphBuilder) {
            builder.fragment<MainScreen>("MAIN_SCREEN_ROUTE")
            // The params placeholder in the route receives the serialized arguments, and nullable
            // lets the route match without them.
            builder.fragment<PreviewScreen>("PREVIEW_DESTINATION_ROUTE_ROOT?params={params}") {
                argument("params") {
                    type = ParcelableNavType(true)
                    nullable = true
                }
            }
        }
    }

    @Test
    fun registeredRouteOpensItsFragmentWithItsArgumentsAndExitGoesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is usable on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController as NavHostController
        val router = MainRouterImpl()
        router.attach(navController)
        // Setting the graph navigates to the start route, so MainScreen is the back entry for the
        // preview.
        navController.graph = NavGraphBuilder(navController.navigatorProvider, "MAIN_SCREEN_ROUTE", null)
            .apply { registrar.register(this) }
            .build()

        // Holds a path id, a percent-encoded space in the query and a fragment, all of which must
        // come back unchanged.
        val link = "https://reports.example/report_by_ad/42?utm_source=mail%20list&acu=x1#top"
        router.navigate(RouteArgsSerializer().create(PreviewRouteArgs(rawDeepLinkData = link)))
        val preview = shownFragment(host) as PreviewScreen
        val args = preview.requireArguments().getParcelable<PreviewRouteArgs>("params")!!
        assertEquals(link, args.rawDeepLinkData)
        // The parsed destination yields 42 from the path segment as adId.
        assertEquals(42L, (args.deepLink()!!.destination as ReportByAdDestination).adId)

        var exited = false
        // The first exit has a back entry to pop, so it returns to MainScreen without calling the
        // lambda. The second exit, at the start destination, calls it.
        router.exit { exited = true }
        assertTrue(shownFragment(host) is MainScreen)
        assertFalse(exited)
        router.exit { exited = true }
        assertTrue(exited)
    }

    /**
     * Idles the looper and runs pending transactions so the fragment read reflects the last
     * navigation.
     */
    private fun shownFragment(host: NavHostFragment): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.primaryNavigationFragment
    }
}
