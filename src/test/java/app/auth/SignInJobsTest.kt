/*
 * Runs whole sign-in journeys in the app against one StandInServer shared by the class, whose base
 * URL goes into a system property before any app is built. signInScreen starts an app, opens the
 * login flow route and types the email on the code-request screen. Each test then goes on by
 * typing into and clicking tagged elements, waiting with settleUntil for the expected fragment.
 * Results are read from the app component: the cached profile, the token cache and the search
 * history.
 */
package app.auth

import android.webkit.WebView
import app.action.LoginWithPasswordFragment
import app.auth.requestcode.RequestCodeFragment
import app.auth.requestcode.presentation.StandaloneComponent
import app.browser.ui.BrowserFragment
import app.login.LoginFlowRouteFactoryImpl
import app.otp.OtpLoginFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import main.MainActivityHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dalvenix.R
import stubs.server.StandInServer

/** Sign in with a code, with a password, and sign out, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    /**
     * Each call starts a new app on the shared server. The assertion makes sure the route shows
     * the code-request screen before the email is typed.
     */
    private fun signInScreen(email: String): AppScreens {
        val app = AppScreens(server).start()
        app.open(LoginFlowRouteFactoryImpl().create("profile", null))
        assertTrue(app.screen is RequestCodeFragment)
        app.type("RequestOtpScreenTestTags.EMAIL_INPUT", email)
        return app
    }

    /**
     * Blocks on the first value of the profile source's cached flow, so each call reads the
     * profile as it is at that moment.
     */
    private fun AppScreens.profile() = runBlocking { graph.profileSource().getCachedFlow(false).first() }

    @Test
    fun signInWithACode() {
        // Each test uses its own address, since the server and its users live for the whole class.
        val email = "code@mail.ru"
        val app = signInScreen(email)
        // The hint's first link opens the user agreement in the browser; back returns to the form.
        app.clickLink(0)
        app.settleUntil { app.screen is BrowserFragment }
        val browser = app.screen.requireView().findViewById<WebView>(R.id.web_view_browser)
        assertEquals(StandaloneComponent.USER_AGREEMENT_URL, shadowOf(browser).lastLoadedUrl)
        // Back goes through the activity's deprecated callback, and the form must be shown again
        // before the request button is clicked.
        @Suppress("DEPRECATION") app.activity.onBackPressed()
        app.settleUntil { app.screen is RequestCodeFragment }
        app.click("RequestOtpScreenTestTags.REQUEST_OTP_BUTTON")
        app.settleUntil { app.screen is OtpLoginFragment }
        // The code screen's subtitle names the address the code went to.
        assertTrue(app.text("OtpLoginScreenTestTags.SUBTITLE").contains(email))

        // The code is the one the server recorded for this address, and typing it alone finishes
        // sign-in, with no submit click.
        app.type("OtpLoginScreenTestTags.CODE_INPUT", server.lastCodeSentTo(email))
        app.settleUntil { app.screen is MainActivityHost }
        assertEquals(email, app.profile().email)
        assertTrue(app.profile().isAuth)
    }

    @Test
    fun signInWithAPasswordAndSignOut() {
        val email = "password@mail.ru"
        // The user must exist on the server with this password before the password screen submits
        // it.
        server.addUser(email, "secret1")
        val app = signInScreen(email)
        app.click("RequestOtpScreenTestTags.LOGIN_WITH_PASSWORD_BUTTON")
        app.settleUntil { app.screen is LoginWithPasswordFragment }
        app.type("LoginWithPasswordScreenTestTags.PASSWORD_INPUT", "secret1")
        app.click("LoginWithPasswordScreenTestTags.SUBMIT_BUTTON")
        app.settleUntil { app.screen is MainActivityHost }
        assertEquals(email, app.profile().email)
        assertTrue(app.profile().isAuth)
        // Token held before sign-out, compared at the end.
        val token = app.graph.tokensRepositoryToken()

        val graph = app.graph as component.DaggerAppComponent.AppComponentImpl
        val history = graph.historyRepositoryProvider.get() as app.search.SearchRepository
        // A saved search gives logout something to clear.
        runBlocking { history.saveSearch("A123BC777") }

        // Logout is called on the use case directly, not through the screens.
        runBlocking { graph.provideLogoutUseCase().logout() }
        // After logout, the history is empty and the profile is signed out with no email.
        assertEquals(emptyList<Any>(), runBlocking { history.searchHistory() })
        assertFalse(app.profile().isAuth)
        assertEquals(null, app.profile().email)
        // The device starts a new session with new tokens.
        assertNotEquals(token, app.graph.tokensRepositoryToken())
    }

    /**
     * Reads the current token from the token cache through the app component implementation. The
     * cast fails if the dependencies come from another implementation.
     */
    private fun app.auth.requestcode.di.RequestCodeDependencies.tokensRepositoryToken() =
        (this as component.DaggerAppComponent.AppComponentImpl).tokenCacheProvider.get().token

    companion object {
        /**
         * Shared by all tests: started before the first and stopped after the last.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            // Read when the app is made, before each test.
            System.setProperty(features.FeatureFlags.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so the URL does not outlive this class.
            System.clearProperty(features.FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
