/*
 * Starts the whole app through AppScreens against one StandInServer shared by the class. One test
 * recovers a password and signs in with the one the server mailed; the other changes the password
 * after a refused first try and signs in with the new one. The private extensions chain the steps:
 * passwordScreen, then signIn, then signedInAs.
 */
package app.auth

import android.widget.ImageView
import android.widget.TextView
import app.action.LoginWithPasswordFragment
import app.login.LoginFlowRouteFactoryImpl
import app.passwordrecovery2.PasswordRecoveryFragment
import changepassword.ChangePasswordFragment
import com.fenrozo.android.lib.design.button.Button
import com.fenrozo.android.lib.design.input.Input
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import main.MainActivityHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.dalvenix.R
import stubs.server.StandInServer

/** Password recovery and change password, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {

    /**
     * Waits for the password fragment so later steps act on that screen, not the one before.
     */
    private fun AppScreens.passwordScreen(email: String) {
        open(LoginFlowRouteFactoryImpl().create("profile", null))
        type("RequestOtpScreenTestTags.EMAIL_INPUT", email)
        click("RequestOtpScreenTestTags.LOGIN_WITH_PASSWORD_BUTTON")
        settleUntil { screen is LoginWithPasswordFragment }
    }

    private fun AppScreens.signIn(password: String) {
        type("LoginWithPasswordScreenTestTags.PASSWORD_INPUT", password)
        click("LoginWithPasswordScreenTestTags.SUBMIT_BUTTON")
        settleUntil { screen is MainActivityHost }
    }

    /**
     * Takes the first value of the cached profile flow and returns its email.
     */
    private fun AppScreens.signedInAs() = runBlocking { graph.profileSource().getCachedFlow(false).first() }.email

    /**
     * Leaves out Input views so typed field text is not taken for screen text.
     */
    private fun AppScreens.texts() = views(TextView::class.java).filter { it !is Input }.map { it.text.toString() }

    @Test
    fun recoverThePasswordAndSignInWithTheMailedOne() {
        val email = "forgot@mail.ru"
        // The account must exist on the server before the app signs in.
        server.addUser(email, "old-pass1")
        val app = AppScreens(server).start()
        app.passwordScreen(email)
        app.click("LoginWithPasswordScreenTestTags.RESET_PASSWORD_BUTTON")
        app.settleUntil { app.screen is PasswordRecoveryFragment }
        // The recovery form's only input comes filled with the email typed earlier.
        assertEquals(email, app.views(Input::class.java).single().text.toString())

        app.views(Button::class.java).single().performClick()
        app.settleUntil { app.texts().any { it.contains(email) } }
        // The password the server mailed; it becomes the sign-in password below.
        val mailed = server.lastMailTo(email)

        app.views(ImageView::class.java).first { it.id == R.id.tool_bar_back_icon }.performClick()
        app.settleUntil { app.screen is LoginWithPasswordFragment }
        app.signIn(mailed)
        assertEquals(email, app.signedInAs())
    }

    @Test
    fun changeThePasswordAndSignInWithTheNewOne() {
        val email = "change@mail.ru"
        server.addUser(email, "old-pass1")
        val app = AppScreens(server).start()
        app.passwordScreen(email)
        app.signIn("old-pass1")

        app.open("CHANGE_PASSWORD_DESTINATION_ROUTE")
        assertTrue(app.screen is ChangePasswordFragment)
        // Destructuring takes the first two inputs, old password then new, and needs at least two.
        val (old, new) = app.views(Input::class.java)
        old.setText("wrong-pass")
        new.setText("new-pass2")
        // Lets the typed text reach the form before the button is tapped.
        app.settle()
        app.views(Button::class.java).single().performClick()
        // The server refuses it; its message stands right above the button, which can be tapped again.
        app.settleUntil { "Неверный текущий пароль" in app.texts() }
        val button = app.views(Button::class.java).single()
        // In view order, the error's text comes directly before the button's text.
        assertEquals(app.texts().indexOf("Неверный текущий пароль") + 1, app.texts().indexOf(button.text.toString()))
        assertTrue(button.isEnabled && !button.isLoading)

        // Corrects the old-password field and submits again.
        app.views(Input::class.java).first().setText("old-pass1")
        app.settle()
        app.views(Button::class.java).single().performClick()
        app.settleUntil { app.screen is MainActivityHost }
        assertEquals("Пароль изменён", ShadowToast.getTextOfLatestToast())

        // Signing in again with the new password shows the change reached the server.
        app.passwordScreen(email)
        app.signIn("new-pass2")
        assertEquals(email, app.signedInAs())
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server serves every test in the class; its URL goes into a system property
            // before any app is created.
            server = StandInServer.start(0)
            // Read when the app is made, before each test.
            System.setProperty(features.FeatureFlags.API_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Clearing the property keeps later test classes off this stopped server.
            System.clearProperty(features.FeatureFlags.API_URL_PROPERTY)
            server.stop()
        }
    }
}
