/*
 * Drives the one-time-code sign-in view models against AuthGraph, without any UI. The tests check
 * that a malformed email is flagged on the email field with no code request, that a wrong code
 * keeps the user on the code screen with an error, and that a resend only reaches the server once
 * the countdown has run out, after which the countdown restarts.
 */
package app.auth

import android.os.Looper
import app.auth.requestcode.RequestCodeAnalyticsData
import app.auth.requestcode.presentation.RequestCodeActor
import app.auth.requestcode.presentation.RequestCodeEffects
import app.auth.requestcode.presentation.RequestCodeReducer
import app.auth.requestcode.presentation.RequestCodeStore
import app.auth.requestcode.presentation.RequestCodeViewModel
import app.auth.requestcode.presentation.StandaloneComponent
import app.browser.BrowserRouteBuilder
import app.login.OtpRouteFormatter
import app.login.PasswordRouteFormatter
import app.otp.OtpLoginDetails
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import otplogin.OtpLoginDependencyFactory
import otplogin.contract.LoginEvent
import ru.dalvenix.common.util.validation.AuthFormValidator

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpSignInTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server and database.
     */
    private val g = AuthGraph()
    private val email = "driver@mail.ru"

    @After
    fun stop() = g.stop()

    /**
     * Request-code view model whose store, actor, effects and reducer use the graph's router,
     * profiles and analytics.
     */
    private fun requestCode() = RequestCodeViewModel(
        RequestCodeStore(
            "test", RequestCodeState.DEFAULT,
            RequestCodeActor(
                StandaloneComponent(
                    g.router, BrowserRouteBuilder(), OtpRouteFormatter(), PasswordRouteFormatter(), g.profiles,
                    RequestCodeAnalyticsData("profile", null), g.analytics,
                ),
                RequestCodeEffects(), RequestCodeReducer(),
            ),
        )
    )

    /**
     * Code-entry screen for the test email, taking profiles, router and analytics from the graph.
     */
    private fun codeScreen() = OtpLoginDependencyFactory.create(
        object : OnboardingComponent {
            override fun profileSource() = g.profiles
            override fun router() = g.router
            override fun analyticsInteractor() = g.analytics
        },
        OtpLoginDetails(null, email, "profile"),
    )

    @Test
    fun aBadEmailIsShownOnTheFieldWithoutARequest() {
        val screen = requestCode()
        screen.onEvent(AuthAction.UpdateEmail("driver@"))
        screen.onEvent(AuthAction.OnRequestOtpButtonClick)
        awaitUntil { screen.state.value.error != null }
        assertEquals(AuthFormValidator.ErrorField.EMAIL, screen.state.value.error!!.field)
        // The form's check fails locally, so the server never sees a generate-otp request.
        assertEquals(0, g.server.requestCount("/v3/user/generate-otp"))
    }

    @Test
    fun aWrongCodeStaysOnTheCodeScreenWithItsError() {
        runBlocking { g.profiles.fetchPocket(email) }
        // Picks a code the server did not send: 111111 if it sent 000000, otherwise 000000.
        val wrong = if (g.server.lastCodeSentTo(email) == "000000") "111111" else "000000"
        val screen = codeScreen()
        screen.onEvent(LoginEvent.TextChanged(wrong))
        awaitUntil { screen.state.value.form.error != null }
        // No back step and sending has stopped, so the user remains on the code screen.
        assertEquals(0, g.router.backs)
        assertEquals(false, screen.state.value.form.isSending)
    }

    @Test
    fun aNewCodeOnlyAfterTheCountdown() {
        runBlocking { g.profiles.fetchPocket(email) }
        val screen = codeScreen()
        shadowOf(Looper.getMainLooper()).idle()
        screen.onEvent(LoginEvent.ResendClick)
        shadowOf(Looper.getMainLooper()).idle()
        // Only one generate-otp request has arrived even after the early resend click.
        assertEquals(1, g.server.requestCount("/v3/user/generate-otp"))

        // Moves the main looper's clock 91 seconds, one past the 90-second countdown checked
        // below, so secondsLeft reaches 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals(0L, screen.state.value.message.secondsLeft)
        screen.onEvent(LoginEvent.ResendClick)
        // This resend, after the countdown, makes the second request.
        awaitUntil { g.server.requestCount("/v3/user/generate-otp") == 2 }
        // The countdown starts again.
        awaitUntil { screen.state.value.message.secondsLeft == 90L }
        assertNotNull(g.server.lastCodeSentTo(email))
    }
}
