/*
 * Renders the login form from an AuthState and turns user input into AuthIntent values sent
 * through onAction. The state's error map drives the layout: an EMAIL, PASS or ANY entry puts the
 * matching input into error styling and adds an ErrorText under it. Input handlers are remembered
 * per onAction, so recompositions reuse the same lambdas. While buttonIsLoading is true, both
 * fields are disabled and the submit button shows its loading state.
 */
package app.action

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import auth.mvi.AuthIntent
import auth.mvi.AuthState
import app.button2.Button
import app.text.TextFieldState
import app.textfield.inputField
import app.textfield.inputFieldCore
import app.text.ErrorMessage
import app.ui.style.LocalInputStyles
import app.ui.style.LocalThemeSpec
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder
import com.akita.compose.component.input.InputState
import ru.dalvenix.common.util.validation.AuthFormValidator
import ru.dalvenix.R

/**
 * Основной контент формы.
 *
 * Builds the form as one column: title, email and password fields with their errors, reset
 * link, general error and submit button. Everything shown comes from [state].
 */
@Composable
fun LoginFormContent(
    onAction: (AuthIntent) -> Unit,
    state: AuthState,
) {
    Column(Modifier.padding(horizontal = 24.dp)) {
        TextComposables.Text(stringResource(R.string.login_title), ThemeHolder.typography.title)
        val authState = state
        val errorMap = authState.error
        // If the state has no error map, this stays null and the email field renders in the Normal
        // state.
        var emailErrorMessage: ErrorMessage? = null
        if (errorMap != null) {
            emailErrorMessage = errorMap.errors[AuthFormValidator.ErrorField.EMAIL]
        }
        // For example, an error map that holds only a PASS entry leaves the email field Normal,
        // and only the password field switches to Error.
        val emailInputState = if (emailErrorMessage != null) InputState.Error else InputState.Normal
        // The handler is rebuilt only when onAction changes.
        val onEmailChange = remember(onAction) { { text: String -> onAction(AuthIntent.UpdateEmail(text)) } }
        // The enabled argument is the negation of buttonIsLoading, so typing is blocked while a
        // login request runs; loading is always false for this field itself.
        inputField(
            authState.email, LocalInputStyles.current.shape, onEmailChange,
            Modifier.padding(top = 16.dp).fillMaxWidth().testTag("LoginWithPasswordScreenTestTags.EMAIL_INPUT"),
            stringResource(R.string.login_email_label), !authState.buttonIsLoading, emailInputState, loading = false,
        )
        if (emailErrorMessage != null) {
            ErrorText(emailErrorMessage, Modifier.padding(top = 2.dp))
        }
        val passwordErrorMessage = errorMap?.errors?.get(AuthFormValidator.ErrorField.PASS)
        val passwordInputState = if (passwordErrorMessage != null) InputState.Error else InputState.Normal
        // When passwordIsMasked is true, the Password transformation is used. A tap on the toggle
        // sends SwitchPasswordMask, and the next state renders with Default instead.
        val masking = if (authState.passwordIsMasked) TextFieldState.Password else TextFieldState.Default
        val onPasswordChange = remember(onAction) { { text: String -> onAction(AuthIntent.UpdatePassword(text)) } }
        val onToggle = remember(onAction) { { onAction(AuthIntent.SwitchPasswordMask) } }
        // The trailing toggle icon is drawn only once the password is non-empty, because
        // passwordToggleIcon renders nothing for an empty password.
        inputFieldCore(
            authState.password, LocalInputStyles.current.shape, onPasswordChange,
            Modifier.padding(top = 8.dp).fillMaxWidth().testTag("LoginWithPasswordScreenTestTags.PASSWORD_INPUT"),
            stringResource(R.string.login_password_label), !authState.buttonIsLoading, passwordInputState, transformation = masking,
            trailingIcon = { LoginScreen.passwordToggleIcon(authState, Modifier, onToggle) },
        )
        if (passwordErrorMessage != null) {
            ErrorText(passwordErrorMessage, Modifier.padding(top = 2.dp))
        }
        LoginScreen.resetPasswordButton(onAction)
        Spacer(Modifier.height(20.dp))
        // ANY holds an error that belongs to no single field. It is shown above the submit button
        // under its own test tag.
        val anyErrorMessage = errorMap?.errors?.get(AuthFormValidator.ErrorField.ANY)
        if (anyErrorMessage != null) {
            ErrorText(anyErrorMessage, Modifier.testTag("LoginWithPasswordScreenTestTags.COMMON_ERROR_TEXT"))
        }
        // SubmitButtonAction sends SendLogin. Remembering it with onAction as the key keeps the
        // same instance across recompositions until the callback changes.
        val onSubmit = remember(onAction) { SubmitButtonAction(onAction) }
        Button(
            stringResource(R.string.login_submit), onSubmit, LocalThemeSpec.current.titleStyle,
            Modifier.padding(top = 4.dp).fillMaxWidth().testTag("LoginWithPasswordScreenTestTags.SUBMIT_BUTTON"),
            authState.buttonIsLoading,
        )
    }
}
