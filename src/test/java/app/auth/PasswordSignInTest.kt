/*
 * Drives the password sign-in presenter through its intents and checks where each kind of error
 * ends up. Each test gets a new presenter from screen() and sends email, password and submit
 * through login. Form check failures appear in state and no request reaches the login path. A
 * server client error lands in the form's error map, while the next failure arrives as a toast on
 * the events flow with no back navigation.
 */
package app.auth

import app.action.LoginWithPasswordDetails
import app.factories.AuthActor
import app.factories.AuthBootstrap
import app.factories.AuthReducer
import app.factories.AuthStore
import app.factories.InternalToExternalMapper
import app.factories.StoreConfigurator
import app.factories.ReportsPresenter
import auth.mvi.AuthIntent
import auth.mvi.AuthState
import auth.mvi.ToastEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import passwordrecovery2.PasswordRecoveryDeepLink
import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.common.util.validation.AuthFormValidator.ErrorField
import textdata.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordSignInTest {

    private val g = AuthGraph()
    /**
     * screen() waits until the state holds this address, so each test starts from a state that
     * already shows it.
     */
    private val email = "driver@mail.ru"

    @After
    fun stop() = g.stop()

    /**
     * Builds a new store and presenter per call, and one details instance goes to both the
     * bootstrap and the actor.
     */
    private fun screen(): ReportsPresenter {
        val details = LoginWithPasswordDetails(email, "profile", null)
        val store = AuthStore(
            "test", AuthState.DEFAULT,
            StoreConfigurator(
                AuthBootstrap(g.profiles, g.analytics, details),
                AuthActor(g.router, PasswordRecoveryDeepLink(), g.profiles, g.analytics, details),
                AuthReducer(), InternalToExternalMapper(),
            ),
        )
        return ReportsPresenter(store).also { vm -> awaitUntil { vm.state.value.email == email } }
    }

    /**
     * Sends the intents in this order so SendLogin follows the fields just set. Both fields are
     * replaced on each call, which lets a test retry with new values.
     */
    private fun ReportsPresenter.login(email: String, password: String) {
        dispatch(AuthIntent.UpdateEmail(email))
        dispatch(AuthIntent.UpdatePassword(password))
        dispatch(AuthIntent.SendLogin)
    }

    @Test
    fun emptyFieldsGiveBothErrorsEmailFirst() {
        val vm = screen()
        vm.login("", "")
        awaitUntil { vm.state.value.error != null }
        val errors = vm.state.value.error!!.errors
        // Compares keys.toList(), so the map's order, EMAIL before PASS, is part of the check.
        assertEquals(listOf(ErrorField.EMAIL, ErrorField.PASS), errors.keys.toList())
        assertEquals(TextData.TextFromRes(AuthFormValidator.EMPTY_EMAIL_ERROR), errors[ErrorField.EMAIL])

        // A partial address turns the empty-email error into the invalid-email one.
        vm.login("driver@", "")
        awaitUntil { vm.state.value.error!!.errors[ErrorField.EMAIL] == TextData.TextFromRes(AuthFormValidator.INVALID_EMAIL_ERROR) }
        // Neither attempt reached the server's login path.
        assertEquals(0, g.server.requestCount("/v1/user/login"))
    }

    @Test
    fun aClientErrorGoesToTheFormAndOthersToAToast() {
        val vm = screen()
        // A blank password passes the form's check; the server answers 400.
        vm.login(email, "   ")
        awaitUntil { vm.state.value.error != null }
        // The server's message is stored under ErrorField.ANY rather than under a field key, and
        // it needs a context to resolve.
        assertEquals("Не заполнено поле password", vm.state.value.error!!.errors[ErrorField.ANY]!!.resolve(RuntimeEnvironment.getApplication()))
        assertEquals(false, vm.state.value.buttonIsLoading)

        val toasts = mutableListOf<ToastEvent>()
        // Collection starts before the second login, so its toast is caught in the list.
        vm.viewModelScope.launch { vm.events.collect { toasts += it } }
        vm.login(email, "wrong")
        awaitUntil { toasts.isNotEmpty() }
        // single() requires exactly one event, and the cast fails for any other ToastEvent kind.
        val toast = toasts.single() as ToastEvent.ShowToast
        assertEquals("Неверный e-mail или пароль", toast.message.resolve(RuntimeEnvironment.getApplication()))
        assertEquals(0, g.router.backs)
    }
}
