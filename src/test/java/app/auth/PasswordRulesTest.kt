/*
 * Tests the change-password and password-recovery view models against AuthGraph, without UI.
 * Change password must report form errors in a fixed order with no request, show the server's 400
 * message just above the button with loading off, and show a network error once the server is
 * stopped. Recovery must mark a bad email on its input without a request and put the server's
 * unknown-user message in the last item.
 */
package app.auth

import app.factory2.ChangePasswordActor
import app.factory2.ChangePasswordEffectMapper
import app.factory2.ChangePasswordReducer
import app.factory2.ChangePasswordStore
import app.factory2.ConfigureStoreLambda
import app.passwordrecovery.ScreenEvent
import app.reports.di.ReportsComponent
import changepassword.ChangePasswordAction
import changepassword.ChangePasswordState
import changepassword.ChangePasswordViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import passwordrecovery.ActorProvider
import passwordrecovery.PasswordRecoveryActor
import passwordrecovery.PasswordRecoveryProvider
import ru.dalvenix.R
import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.inputitem.InputTextItem
import ru.dalvenix.items.textitem.TextItem
import ui.button.ButtonItem
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordRulesTest {

    /**
     * A fresh graph per test, stopped after each.
     */
    private val g = AuthGraph()

    @After
    fun stop() = g.stop()

    private fun changePassword() = ChangePasswordViewModel(
        ChangePasswordStore(
            "test", ChangePasswordState.initialState,
            ConfigureStoreLambda(ChangePasswordActor(g.router, g.profiles, g.analytics), ChangePasswordReducer(), ChangePasswordEffectMapper()),
        )
    )

    /** The red line's text and the field right above it (form errors stand just above the button). */
    private fun ChangePasswordViewModel.error(): Pair<Any?, Any?> {
        val items = state.value.items
        // Index of the first red TextItem; it is -1 when there is none, and then items[at] throws,
        // which is why the waits wrap error() in runCatching.
        val at = items.indexOfFirst { it is TextItem && it.textColor == TextItem.TextColor.RED_ERROR }
        val line = items[at] as TextItem
        // Label of the item just above, or null if there is none or it is not an InputTextItem.
        val above = (items.getOrNull(at - 1) as? InputTextItem)?.labelResId
        // The text if set, otherwise its resource id.
        return (line.text ?: line.textInt) to above
    }

    /**
     * Each call sets both fields, keyed by their label resource, then submits.
     */
    private fun ChangePasswordViewModel.submit(old: String, new: String) {
        dispatch(ChangePasswordAction.PasswordChanged(old, R.string.change_password_old))
        dispatch(ChangePasswordAction.PasswordChanged(new, R.string.change_password_new))
        dispatch(ChangePasswordAction.Submit)
    }

    @Test
    fun changePasswordChecksInOrderThenShowsTheServers400AboveTheButton() {
        val screen = changePassword()
        screen.submit("", "")
        // Worked cases: both empty flags the new field with the empty-input message; only new
        // empty flags it with EMPTY_PASSWORD_ERROR; only old empty flags the old field; equal
        // values flag the new field as the same password.
        assertEquals(AuthFormValidator.inputEmptyMessageResId to R.string.change_password_new, screen.error())
        screen.submit("old", "")
        assertEquals(AuthFormValidator.EMPTY_PASSWORD_ERROR to R.string.change_password_new, screen.error())
        screen.submit("", "new")
        assertEquals(AuthFormValidator.EMPTY_PASSWORD_ERROR to R.string.change_password_old, screen.error())
        screen.submit("same", "same")
        assertEquals(AuthFormValidator.newPasswordSameMessageResId to R.string.change_password_new, screen.error())
        // All four were rejected locally, so no request reached the password endpoint.
        assertEquals(0, g.server.requestCount("/v1/user/password"))

        g.server.addUser("driver@mail.ru", "old-pass1")
        // Signs the user in through verifyOtp with the account's password before submitting.
        runBlocking { g.profiles.verifyOtp("driver@mail.ru", "old-pass1") }
        // A blank new password passes the form's checks; the server answers 400.
        screen.submit("old-pass1", "   ")
        awaitUntil { runCatching { screen.error().first }.getOrNull() == "Не заполнено поле new_password" }
        val items = screen.state.value.items
        assertEquals(items.indexOfFirst { it is ButtonItem } - 1, items.indexOfFirst { it is TextItem && it.textColor == TextItem.TextColor.RED_ERROR })
        // The button stops loading once the server has answered.
        assertEquals(false, (items.single { it is ButtonItem } as ButtonItem).loading)
    }

    @Test
    fun changePasswordWithoutAConnectionStopsLoadingAndShowsTheNetworkError() {
        val screen = changePassword()
        g.server.addUser("driver@mail.ru", "old-pass1")
        runBlocking { g.profiles.verifyOtp("driver@mail.ru", "old-pass1") }
        // With the server stopped the request fails, which gives the network error below.
        g.server.stop()
        screen.submit("old-pass1", "new-pass1")
        awaitUntil { runCatching { screen.error().first }.getOrNull() == ru.dalvenix.network.R.string.network_error }
        assertEquals(false, (screen.state.value.items.single { it is ButtonItem } as ButtonItem).loading)
    }

    @Test
    fun recoveryShowsABadEmailOnTheInputAndAnUnknownOneUnderTheButton() {
        // The store starts with an incomplete email as its text.
        val store = PasswordRecoveryProvider(
            Provider<PasswordRecoveryActor> { PasswordRecoveryActor(g.router, g.profiles, g.analytics) },
            Provider { "driver@" },
        ).get()
        val screen = ReportsComponent(store)
        screen.dispatch(ScreenEvent.OnSubmitButtonClick)
        awaitUntil { screen.state.value.items.any { it is InputTextContainerItem && it.inputState == InputTextContainerItem.InputState.ERROR } }
        // The bad email is caught locally, so no recovery request is made.
        assertEquals(0, g.server.requestCount("/v1/user/recovery"))

        screen.dispatch(ScreenEvent.OnTextChanged("nobody@mail.ru"))
        screen.dispatch(ScreenEvent.OnSubmitButtonClick)
        // Waits until the last item is a TextItem with text data, which then resolves to the
        // server's not-found message.
        awaitUntil { (screen.state.value.items.last() as? TextItem)?.textData != null }
        assertEquals(
            "Пользователь с таким e-mail не найден",
            (screen.state.value.items.last() as TextItem).textData!!.resolve(org.robolectric.RuntimeEnvironment.getApplication()),
        )
    }
}
