package app.otp

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import B.A_2
import B.N_2
import B.O_2
import M.o1_2
import app.button2.Button
import errorview.ErrorMessage
import login.LoginEvent
import login.LoginState
import text.Text
import text.VerticalSpacer
import app.textfield.InputField
import theme.LocalButtonStyleProvider
import theme.LocalInputStyleProvider
import typography.AppTypography

/**
 * Column content of the OTP login screen: title, subtitle, code input with an optional error
 * and a full-width button at the bottom. User interactions are reported through [onEvent].
 */
class OtpLoginScreen(
    val state: LoginState,
    val onEvent: (LoginEvent) -> Unit,
) : ((A_2, Composer, Int) -> Unit) {
    override fun invoke(contentScope: A_2, composer: Composer, changed: Int) {
        // Skips the body only when the changed flags report nothing new and the composer allows
        // skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val paddedModifier = androidx.compose.foundation.layout.e_2.e(modifier, 24f)
            val measurePolicy = B.i.a(B.c_2.b, Y.d_2.a_2.l, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = Y.i.c(composer, paddedModifier)
            val nodeFactory = x0.e_2.a_2.b_5
            // Nodes cannot be emitted without an applier, so composition stops here with an
            // exception.
            if (composer.applier == null) {
                O_2.m()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created on first composition and the existing one is reused on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            o1_2.a(composer, x0.e_2.a_2.e, measurePolicy)
            o1_2.a(composer, x0.e_2.a_2.d_5, localMap)
            val setCompositeKeyHash = x0.e_2.a_2.f
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                N_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            o1_2.a(composer, x0.e_2.a_2.c_4, materializedModifier)

            val title = D0.d_2.f(2131952063, composer)
            val textStyles = AppTypography.textStyles
            Text(title, textStyles.heading, null, false, 0L, null, 0, 0, false, composer, 0, 1020)
            val spacing = 8f
            VerticalSpacer(spacing, null, composer, 6)

            val subtitleModifier = modifier.testTag("OtpLoginScreenTestTags.SUBTITLE")
            // The recipient is substituted into the subtitle format string.
            val formatArgs = arrayOf<Any?>(state.recipient)
            composer.consume(androidx.compose.ui.platform.d_2.a_7)
            val localContext = androidx.compose.ui.platform.d_2.b_5
            Text(
                (composer.consume(localContext) as Context).resources.getString(2131952066, *formatArgs),
                textStyles.body, subtitleModifier,
                false, 0L, null, 0, 0, false, composer, 384, 1016
            )
            VerticalSpacer(16f, null, composer, 6)

            val fillModifier = androidx.compose.foundation.layout.f_2.a
            val inputState = state.input
            val inputStyle = composer.consume(LocalInputStyleProvider).defaultStyle()
            val placeholder = D0.d_2.f(2131952064, composer)
            val loading = inputState.isLoading
            // The field is disabled for as long as the input state reports loading.
            val enabled = !loading
            composer.startReplaceableGroup(1924576183)
            val onEventChanged = composer.changed(onEvent)
            var onTextChanged = composer.rememberedValue()
            // The text callback is rebuilt only when onEvent changes, so InputField keeps the same
            // lambda otherwise.
            if (onEventChanged || onTextChanged === Composer.Empty) {
                onTextChanged = InputChangeSender(onEvent)
                composer.updateRememberedValue(onTextChanged)
            }
            composer.endReplaceableGroup()
            InputField(
                inputState.text, inputStyle, onTextChanged as ((String) -> Unit), fillModifier, placeholder, enabled,
                null, null, null, null, 0, false, 0, null, loading, composer, 3072
            )

            composer.startReplaceableGroup(1924586101)
            val error = inputState.error
            // The error appears only when the input carries one. Its top offset reuses the 8
            // spacing from below the title.
            if (error != null) {
                ErrorMessage(
                    error,
                    androidx.compose.foundation.layout.e_2.h(modifier, 0f, spacing, 0f, 0f, 13),
                    composer, 56, 0
                )
            }
            composer.endReplaceableGroup()

            // Flexible gap that pushes the button to the bottom
            if (!(1.0f > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero")
            }
            O_2.b(composer, LayoutWeightElement(qa.g_2.l(1.0f, Float.MAX_VALUE), true))

            val buttonState = state.button
            val context = composer.consume(localContext) as Context
            // The label is resolved against the current Context, so it follows the active
            // resources.
            val buttonText = buttonState.label.resolve(context)
            val buttonStyle = composer.consume(LocalButtonStyleProvider).buttonStyle()
            composer.startReplaceableGroup(1924603378)
            val onEventChangedForButton = composer.changed(onEvent)
            var onButtonClick = composer.rememberedValue()
            // The click callback is rebuilt only when onEvent changes.
            if (onEventChangedForButton || onButtonClick === Composer.Empty) {
                onButtonClick = SubmitEventSender(onEvent)
                composer.updateRememberedValue(onButtonClick)
            }
            composer.endReplaceableGroup()
            // The enabled and loading flags come from the button state, while the field uses the
            // input state. The two are not tied to each other.
            Button(
                buttonText, onButtonClick as (() -> Unit), buttonStyle, fillModifier,
                buttonState.isEnabled, buttonState.isLoading, composer, 3584, 624
            )
            // Closes the node opened by startReusableNode. The two calls must stay paired.
            composer.endNode()
        }
    }
}
