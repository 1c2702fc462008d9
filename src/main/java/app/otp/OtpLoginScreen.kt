/*
 * Lays out the OTP screen from a LoginState: the subtitle formats state.recipient into its string,
 * the code field and its error come from state.input, and the bottom button from state.button.
 * Text edits and button clicks are turned into LoginEvents by wrapper objects remembered per
 * onEvent, so they keep their identity across recompositions.
 */
package app.otp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.action.ErrorText
import app.button2.Button
import app.textfield.inputField
import app.ui.style.LocalInputStyles
import app.ui.style.LocalThemeSpec
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder
import login.LoginState
import otplogin.contract.LoginEvent
import ru.dalvenix.R

/**
 * Column content of the OTP login screen: title, subtitle, code input with an optional error
 * and a full-width button at the bottom. User interactions are reported through [onEvent].
 */
@Composable
fun OtpLoginScreen(state: LoginState, onEvent: (LoginEvent) -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        TextComposables.Text(stringResource(R.string.otp_title), ThemeHolder.typography.title)
        Spacer(Modifier.height(8.dp))
        // state.recipient is passed as the format argument of otp_subtitle.
        TextComposables.Text(stringResource(R.string.otp_subtitle, state.recipient), ThemeHolder.typography.body, Modifier.testTag("OtpLoginScreenTestTags.SUBTITLE"))
        Spacer(Modifier.height(16.dp))
        val inputState = state.input
        // One loading flag both disables the field and shows its loading state, so no text can be
        // typed while it is set.
        val loading = inputState.isLoading
        // The text callback is rebuilt only when onEvent changes.
        val onTextChanged = remember(onEvent) { InputChangeSender(onEvent) }
        // The field requests a numeric password keyboard through KeyboardType.NumberPassword.
        inputField(
            inputState.text, LocalInputStyles.current.shape, onTextChanged,
            Modifier.fillMaxWidth().testTag("OtpLoginScreenTestTags.CODE_INPUT"), stringResource(R.string.otp_code_hint),
            enabled = !loading, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), loading = loading,
        )
        val error = inputState.error
        // With a null error nothing is drawn, so no space is left where the message would be.
        if (error != null) {
            ErrorText(error, Modifier.padding(top = 8.dp).testTag("OtpLoginScreenTestTags.ERROR_TEXT"))
        }
        // Flexible gap that pushes the button to the bottom
        Spacer(Modifier.weight(1f))
        val buttonState = state.button
        // The button is tagged RESEND_BUTTON and its click sends ResendClick through
        // SubmitEventSender; its label is resolved against the current Context, and its loading
        // and enabled flags come straight from state.button.
        Button(
            buttonState.label.resolve(LocalContext.current), remember(onEvent) { SubmitEventSender(onEvent) },
            LocalThemeSpec.current.titleStyle, Modifier.fillMaxWidth().testTag("OtpLoginScreenTestTags.RESEND_BUTTON"),
            buttonState.isLoading, buttonState.isEnabled,
        )
    }
}
