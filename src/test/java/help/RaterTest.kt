package help

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.action.LoginWithPasswordFragment
import app.auth.AppScreens
import app.auth.allViews
import app.login.LoginFlowRouteFactoryImpl
import app.preferences.PreferenceStore
import feedback2.BadFeedbackFragment
import features.FeatureFlags
import main.MainActivityHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.dalvenix.R
import stubs.server.StandInServer

/** The rating prompt from the app's start: its rules, and a bad rating that ends in a sent message. */
@RunWith(RobolectricTestRunner::class)
class RaterTest {

    /** Starts the app with [prefs] stored and signs in with a password, as a user does. */
    private fun signedIn(email: String, prefs: Map<String, Any>): AppScreens {
        server.addUser(email, "secret1")
        val app = AppScreens(server).start()
        // The store is reached through the generated component's provider, and both casts must
        // hold.
        val store = (app.graph as component.DaggerAppComponent.AppComponentImpl).preferenceStoreProvider.get() as PreferenceStore
        // The value comes first in putValue's arguments, then the key.
        prefs.forEach { (key, value) -> store.putValue(value, key) }
        app.open(LoginFlowRouteFactoryImpl().create("profile", null))
        app.type("RequestOtpScreenTestTags.EMAIL_INPUT", email)
        app.click("RequestOtpScreenTestTags.LOGIN_WITH_PASSWORD_BUTTON")
        // The password button leads to a separate screen, so the wait comes before typing there.
        app.settleUntil { app.screen is LoginWithPasswordFragment }
        app.type("LoginWithPasswordScreenTestTags.PASSWORD_INPUT", "secret1")
        app.click("LoginWithPasswordScreenTestTags.SUBMIT_BUTTON")
        app.settleUntil { app.screen is MainActivityHost }
        return app
    }

    /**
     * Null when there is no dialog, when the latest one is hidden, or when it has no bad emoji.
     * Other dialogs therefore do not count as the prompt.
     */
    private fun raterDialog(): View? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewById(R.id.rate_emoji_bad)

    @Test
    fun badRatingOpensTheBadFeedbackScreenWhichSendsTheMessage() {
        val email = "rater@mail.ru"
        val app = signedIn(email, mapOf("RATE_BUSINESS_REQUIREMENT" to true))
        // Shown 5 s after the rules hold.
        app.settleUntil(60_000) { raterDialog() != null }

        raterDialog()!!.performClick()
        app.settleUntil { app.screen is BadFeedbackFragment }
        val list = app.screen.requireView().findViewById<RecyclerView>(R.id.feedback_recyclerview)
        // The EditText exists only once the feedback list has bound its rows.
        app.settleUntil { allViews(list).any { it is EditText } }
        (allViews(list).first { it is EditText } as EditText).setText("Долго грузится отчёт")
        app.settle()
        // The last child of the list holds the send control, which is the first view in it with a
        // click listener.
        allViews(list.getChildAt(list.childCount - 1)).first { it.hasOnClickListeners() }.performClick()
        app.settleUntil { server.feedbackMessages().isNotEmpty() }

        val sent = server.feedbackMessages().single()
        // Bad feedback arrives with themeId 6 and the typed text.
        assertEquals(listOf(email, 6, "Долго грузится отчёт"), listOf(sent.userEmail, sent.themeId, sent.message))
        // Sent: the thanks dialog is shown.
        app.settleUntil { texts().contains("Спасибо за отзыв") }
        assertTrue(texts().contains("Спасибо за отзыв"))
    }

    @Test
    fun noPromptOnceARatingWasSent() {
        val app = signedIn("rated@mail.ru", mapOf("RATE_BUSINESS_REQUIREMENT" to true, "RATE_ALREADY_SEND" to true))
        // 7000 ms is past the 5 s delay after which a prompt would show.
        app.settle(7000)
        assertTrue(app.screen is MainActivityHost)
        assertFalse(raterDialog() != null)
    }

    /**
     * Reads every text in the latest dialog, whether or not it is showing.
     */
    private fun texts(): List<String> =
        allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<android.widget.TextView>().map { it.text.toString() }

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
