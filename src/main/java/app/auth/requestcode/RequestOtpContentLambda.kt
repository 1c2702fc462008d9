/*
 * Renders the one-time-code request form from RequestCodeState and passes user events to onAction
 * through handler objects that are remembered per onAction. The error's field decides where its
 * message appears: an EMAIL error shows under the email field and puts the field into its error
 * state, and an ANY error shows below the submit button. While buttonIsLoading is true, the email
 * field is disabled and the submit button gets the loading flag.
 */
package app.auth.requestcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.action.ErrorText
import app.auth.AuthAction
import app.auth.RequestCodeState
import app.button2.Button
import app.textfield.inputField
import app.ui.style.LocalInputStyles
import app.ui.style.LocalThemeSpec
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder
import com.akita.compose.component.input.InputState
import ru.dalvenix.R
import ru.dalvenix.common.util.validation.AuthFormValidator

/**
 * Content of the scaffold in RequestOtpScreen. It emits, in this order: title,
 * email field, email error, submit button, general error, OtpFooterRow, then the secondary button.
 * Moving a call moves that element on screen.
 */
@Composable
fun RequestOtpContent(state: RequestCodeState, onAction: (AuthAction) -> Unit) {
    Column(Modifier.padding(horizontal = 24.dp)) {
        TextComposables.Text(stringResource(R.string.login_title), ThemeHolder.typography.title)
        val errorState = state.error
        // A null error gives null from the safe call, which does not equal EMAIL, so this is false
        // and the field stays Normal.
        val isEmailErrored = errorState?.field == AuthFormValidator.ErrorField.EMAIL
        val contentKey = if (isEmailErrored) InputState.Error else InputState.Normal
        // A stable onAction keeps the same TextChangeHandler instance across passes.
        val onEmailChange = remember(onAction) { TextChangeHandler(onAction) }
        // The field is disabled while buttonIsLoading is true, so the email cannot change during a
        // pending request.
        inputField(
            state.email, LocalInputStyles.current.shape, onEmailChange,
            Modifier.padding(top = 16.dp).fillMaxWidth().testTag("RequestOtpScreenTestTags.EMAIL_INPUT"),
            stringResource(R.string.login_email_label), enabled = !state.buttonIsLoading, state = contentKey, loading = false,
        )
        // This is the same test as isEmailErrored. An ANY error does not reach this branch.
        if (errorState != null && errorState.field == AuthFormValidator.ErrorField.EMAIL) {
            ErrorText(errorState.message, Modifier.padding(top = 2.dp).testTag("RequestOtpScreenTestTags.LOGIN_ERROR_TEXT"))
        }
        // The last argument passes the loading flag to the button.
        Button(
            stringResource(R.string.request_code_submit), remember(onAction) { SubmitClickAction(onAction) }, LocalThemeSpec.current.titleStyle,
            Modifier.padding(top = 16.dp).fillMaxWidth().testTag("RequestOtpScreenTestTags.REQUEST_OTP_BUTTON"),
            state.buttonIsLoading,
        )
        // An error whose field is neither EMAIL nor ANY shows no message in this column.
        if (errorState != null && errorState.field == AuthFormValidator.ErrorField.ANY) {
            ErrorText(errorState.message, Modifier.padding(top = 4.dp).testTag("RequestOtpScreenTestTags.COMMON_ERROR_TEXT"))
        }
        OtpFooterRow()
        // The password-login button is always given false for its loading flag.
        Button(
            stringResource(R.string.request_code_with_password), remember(onAction) { ContinueClickAction(onAction) }, LocalThemeSpec.current.subtitleStyle,
            Modifier.padding(top = 4.dp).fillMaxWidth().testTag("RequestOtpScreenTestTags.LOGIN_WITH_PASSWORD_BUTTON"),
            false,
        )
    }
}
