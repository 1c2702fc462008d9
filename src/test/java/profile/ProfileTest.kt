/*
 * Covers the profile tab and the About screen under Robolectric in the ru locale, so assertions
 * match the app's Russian texts. Unlike the other classes, each test gets its own StandInServer,
 * all started on one port chosen in setAddress and written into the API address property before
 * any app starts, so every app reaches the current test's server. Tests start AppScreens, may sign
 * in through the app's own ProfileSource, switch to the profile tab and read or click views found
 * by their text inside the ProfileFragment. The file also holds serverSubscription, shared with
 * LaterStartTest, which reads the subscription flag straight from the server.
 */
package profile

import about.AboutFragment
import app.auth.AppScreens
import android.view.View
import android.widget.TextView
import app.auth.allViews
import app.di.ComponentProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import component.DaggerAppComponent
import com.fenrozo.android.lib.design.list_item.ListItemSwitcher
import com.google.gson.JsonParser
import features.FeatureFlags
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import changepassword.ChangePasswordFragment
import main.MainActivityHost
import main.TabDestination
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.dalvenix.R
import ru.dalvenix.network.data.TypedResult
import stubs.server.StandInServer

/** The profile tab and the About screen, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class ProfileTest {

    private lateinit var server: StandInServer
    private lateinit var app: AppScreens

    /** A fresh server for each test, on the port the app's address (set before the app starts) names. */
    @Before
    fun startServer() {
        server = StandInServer.start(port)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun signedOutProfileShowsTheSignInButton() {
        // No user is signed in, so the tab must show the sign-in button as well as the About
        // entry.
        app = AppScreens(server).start()
        openProfileTab()

        app.settleUntil { texts(profileView()).contains("Войти") }
        assertTrue(texts(profileView()).contains("О приложении"))

        findByText(profileView(), "Войти").performClick()
        // The tap leaves the main host; the new screen is checked by its class's simple name.
        app.settleUntil { app.screen !is MainActivityHost }
        assertEquals("RequestCodeFragment", app.screen.javaClass.simpleName)
    }

    @Test
    fun signedInProfileShowsUserAndPackageAndTheSwitchChangesTheSubscription() {
        server.addUser("driver@example.com", "secret1")
        server.givePackage("driver@example.com", 5)
        app = AppScreens(server).start()
        signIn("driver@example.com", "secret1")
        openProfileTab()

        app.settleUntil {
            texts(profileView()).containsAll(listOf("driver@example.com", "Осталось 5 отчётов из 5"))
        }
        // The switch must start out matching the server's flag.
        val subscribed = serverSubscription(server)
        assertEquals(subscribed, switcher().isChecked)

        switcher().performClick()

        // The wait needs the switch flipped and enabled again, and the server must then hold the
        // opposite flag.
        app.settleUntil { switcher().isChecked != subscribed && switcher().isEnabled }
        assertEquals(!subscribed, serverSubscription(server))

        findByText(profileView(), "Сменить пароль").performClick()
        app.settleUntil { app.screen is ChangePasswordFragment }
        // The router is called with null; the wait below shows this brings the main host back.
        profileComponent().provideRouter().runIfNotNavigating(null)
        app.settleUntil { app.screen is MainActivityHost }

        // The sign-out button turns the tab back into the signed-out one.
        findByText(profileView(), "Выйти").performClick()
        app.settleUntil { texts(profileView()).contains("Войти") }
    }

    @Test
    fun switchWithoutConnectionShowsTheNetworkError() {
        server.addUser("driver@example.com", "secret1")
        app = AppScreens(server).start()
        signIn("driver@example.com", "secret1")
        openProfileTab()
        app.settleUntil { profileView().findSwitcher() != null }
        // The server stops only once the switch is shown, so the tap's request is the one that
        // fails.
        server.stop()

        switcher().performClick()

        app.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The failed request must surface as the network_error toast.
        assertEquals(app.activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutOpensFromTheProfileAndShowsTheVersion() {
        app = AppScreens(server).start()
        openProfileTab()
        app.settleUntil { texts(profileView()).contains("О приложении") }

        findByText(profileView(), "О приложении").performClick()

        app.settleUntil { app.screen is AboutFragment }
        val about = app.screen.requireView()
        // The About screen shows the version and build texts.
        assertTrue(texts(about).containsAll(listOf("Версия 5.2.3", "Сборка 98")))

        about.findViewById<View>(R.id.about_rate_button).performClick()
        // The rate button starts an activity whose data is the store URI checked below.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=ru.dalvenix", store.dataString)
    }

    /**
     * Signs in with a password through the app's own profile source, as the sign-in screen does, once the
     * start's one init (which the launcher waits for) is through.
     */
    private fun signIn(email: String, password: String) = runBlocking {
        assertTrue(profileComponent().provideProfileSource().verifyOtp(email, password) is TypedResult.Success)
    }

    /**
     * The cast throws if the application's component is not a ProfileComponent.
     */
    private fun profileComponent() = (RuntimeEnvironment.getApplication() as ComponentProvider<*>).getComponent() as ProfileComponent

    private fun openProfileTab() {
        app.screen.requireView().findViewById<AHBottomNavigation>(R.id.main_bottom_navigation)
            .setCurrentItem(TabDestination.Profile.tabId)
        app.settle()
    }

    /**
     * single throws unless exactly one ProfileFragment is among the host's child fragments.
     */
    private fun profileView(): View =
        app.screen.childFragmentManager.fragments.single { it is ProfileFragment }.requireView()

    private fun switcher(): ListItemSwitcher = profileView().findSwitcher()!!

    /**
     * The first switcher under this view, or null while the tab has none yet.
     */
    private fun View.findSwitcher(): ListItemSwitcher? = allViews(this).filterIsInstance<ListItemSwitcher>().firstOrNull()

    /**
     * Exact text match; first throws if no TextView has it.
     */
    private fun findByText(root: View, text: String): View =
        allViews(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    private fun texts(root: View): List<String> =
        allViews(root).filterIsInstance<TextView>().map { it.text.toString() }

    companion object {
        /**
         * Found once per class by setAddress and reused by each test's server.
         */
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun setAddress() {
            // A throwaway server started on port 0 reveals a free port and is stopped again; each
            // test's server then starts on that same port.
            val probe = StandInServer.start(0)
            port = probe.port()
            probe.stop()
            System.setProperty(FeatureFlags.API_URL_PROPERTY, "http://127.0.0.1:$port/")
        }

        @AfterClass
        @JvmStatic
        fun clearAddress() {
            System.clearProperty(FeatureFlags.API_URL_PROPERTY)
        }
    }
}

/** The server's view of the signed-in user's ad subscription, read with the app's token. */
internal fun serverSubscription(server: StandInServer): Boolean {
    // The component is cast to the generated AppComponentImpl to reach the token the app cached.
    val component = (RuntimeEnvironment.getApplication() as ComponentProvider<*>).getComponent()
    val token = (component as DaggerAppComponent.AppComponentImpl).tokenCacheProvider.get().token
    // "v1/user" is appended straight to baseUrl, which therefore has to end with a slash.
    val connection = URL(server.baseUrl() + "v1/user").openConnection() as HttpURLConnection
    // The cached token goes into the Authorization header as it is.
    connection.setRequestProperty("Authorization", token)
    val body = connection.inputStream.bufferedReader().readText()
    // Reads data.user.is_ad_subscribe from the JSON answer; a missing key makes this throw.
    return JsonParser.parseString(body).asJsonObject["data"].asJsonObject["user"].asJsonObject["is_ad_subscribe"].asBoolean
}
