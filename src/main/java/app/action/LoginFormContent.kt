package app.action

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import auth.mvi.AuthIntent
import auth.mvi.AuthState
import app.auth.mvi.ErrorMap
import app.button2.ButtonKt
import app.button2.ButtonStyle
import app.textfield.InputFieldKt
import app.textmask.TextMasking
import app.text.ErrorMessage
import app.ui.style.LocalButtonStyles
import app.ui.style.LocalInputStyles
import app.ui.text2.TextComposables
import app.ui.text2.WaitingReportProducersHelper
import app.ui.theme.ThemeHolder
import com.akita.compose.component.input.InputState
import ru.dalvenix.common.util.validation.AuthFormValidator

/**
 * Основной контент формы.
 */
class LoginFormContent(
    private val onAction: (AuthIntent) -> Unit,
    private val state: AuthState,
) : (Any, Composer, Int) -> Unit {
    /**
     * Builds the form as one column: title, email and password fields with their errors, reset
     * link, general error and submit button. Everything shown comes from the state given to the
     * constructor.
     */
    override fun invoke(
        it: Any,
        composer: Composer,
        flags: Int,
    ) {
        // The body is skipped only when the flags match and the composer is skipping. Otherwise
        // the whole column is emitted again.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp)
            val measurePolicy: MeasurePolicy =
                columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash: Int = composer.compoundKeyHash
            val currentCompositionLocalScope: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val materializeModifier: Modifier = composer.materializeModifier(modifier)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            // Колонка развёрнута вручную: узел создаётся или переиспользуется, затем обновляются его свойства
            if (composer.applier == null) {
                // Fails here because the node cannot be created or updated without an applier.
                invalidApplier()
            }
            // Opens the column node. Every child emitted up to the matching endNode becomes its
            // child, so the two must stay paired.
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(
                currentCompositionLocalScope,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on first insert or when it differs from the remembered
            // value. Recompositions with the same hash skip the node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializeModifier, ComposeUiNode.SetModifier)
            val string: String = stringResource(2131951654, composer)
            TextComposables.text(string,
                ThemeHolder.typography.title, null, false, 0L,
                null, 0, 0, false, composer, 0, 1020
            )
            val authState = state
            val errorMap: ErrorMap? = authState.errorMap
            var emailErrorMessage: ErrorMessage? = null
            // With no error map, neither the email field nor the password field shows an error.
            if (errorMap != null) {
                emailErrorMessage = errorMap.errors[AuthFormValidator.ErrorField.EMAIL]
            }
            val temp =
                Modifier.padding(top = 16.dp)
                    .testTag("LoginWithPasswordScreenTestTags.EMAIL_INPUT")
            val emailStyle = composer.consume(LocalInputStyles).regular()
            val string2: String = stringResource(2131951653, composer)
            // The field is in the error state exactly when a message exists for it, so the style
            // and the text below it always agree.
            val emailInputState = if (emailErrorMessage != null) InputState.Error else InputState.Normal
            // The handler is rebuilt only when onAction changes or nothing is remembered yet.
            // Otherwise the field gets the same instance each time.
            composer.startReplaceableGroup(746921122)
            val changed = composer.changed(onAction)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = EmailChangedLambda(onAction)
                composer.updateRememberedValue(rememberedValue)
            }
            var onAction2 = rememberedValue as (String) -> Unit
            composer.endReplaceableGroup()
            InputFieldKt.inputField(
                authState.email, emailStyle, onAction2, temp, string2, false, emailInputState,
                null, null, null, 0, false, 0, null, null, null,
                composer, 3072, 0, 262048
            )
            // The group is always entered, even with no error, so the group structure stays the
            // same whether the message is shown or not.
            composer.startReplaceableGroup(746930968)
            if (emailErrorMessage != null) {
                FieldErrorText.textBelow(
                    emailErrorMessage,
                    Modifier.padding(top = 2.dp),
                    composer, 56, 0
                )
            }
            composer.endReplaceableGroup()
            val errorMap2: ErrorMap? = authState.errorMap
            // A missing map or a missing PASS entry both yield null, and then no password error is
            // shown.
            val passwordErrorMessage = errorMap2?.errors?.get(AuthFormValidator.ErrorField.PASS)
            val passwordModifier =
                Modifier.padding(top = 8.dp)
                    .testTag("LoginWithPasswordScreenTestTags.PASSWORD_INPUT")
            val passwordStyle = composer.consume(LocalInputStyles).regular()
            val string3: String = stringResource(2131951658, composer)
            val passwordInputState = if (passwordErrorMessage != null) InputState.Error else InputState.Normal
            // The field's masking follows the state flag. The toggle below only sends intents and
            // never changes masking directly.
            val masking =
                if (authState.passwordIsMasked) TextMasking.Masked
                else TextMasking.Plain

            composer.startReplaceableGroup(746951301)
            val changed2 = composer.changed(onAction)
            val rememberedValue2 = composer.rememberedValue()
            val passwordChangedLambda =
                if (changed2 || rememberedValue2 === Composer.Empty) {
                    PasswordChangedLambda(onAction).also(composer::updateRememberedValue)
                } else {
                    rememberedValue2
                } as (String) -> Unit
            composer.endReplaceableGroup()
            // The toggle icon goes to the field as trailing content and reads the same state as
            // this form.
            val switcherLambda = composableLambda(
                composer, -242805323, true,
                PasswordToggleLambda(onAction, authState)
            )
            InputFieldKt.inputField(
                authState.password, passwordStyle, passwordChangedLambda, passwordModifier, string3,
                false, passwordInputState, null, null, masking, 0, false, 0, null, null, switcherLambda,
                composer, 3072, 1572864, 195488
            )
            composer.startReplaceableGroup(746974776)
            if (passwordErrorMessage != null) {
                FieldErrorText.textBelow(
                    passwordErrorMessage,
                    Modifier.padding(top = 2.dp),
                    composer, 56, 0
                )
            }
            composer.endReplaceableGroup()
            // The reset link sits between the password field and the general error.
            LoginScreen.resetPasswordButton(onAction, composer, 0)
            WaitingReportProducersHelper.spacer(20, null, composer, 6)
            // An ANY error is not tied to a field and is shown just above the submit button.
            val anyErrorMessage = errorMap2?.errors?.get(AuthFormValidator.ErrorField.ANY)
            composer.startReplaceableGroup(746986505)
            if (anyErrorMessage != null) {
                FieldErrorText.textBelow(anyErrorMessage, null, composer, 8, 2)
            }
            composer.endReplaceableGroup()
            val midContent: Modifier = Modifier.padding(top = 4.dp).fillMaxWidth()
                .testTag("LoginWithPasswordScreenTestTags.SUBMIT_BUTTON")
            val string5: String = stringResource(2131951655, composer)
            val buttonStyle: ButtonStyle = composer.consume(LocalButtonStyles).primary()
            composer.startReplaceableGroup(747000048)
            val changed3 = composer.changed(onAction)
            val rememberedValue3 = composer.rememberedValue()
            val onSubmit =
                if (changed3 || rememberedValue3 === Composer.Empty) {
                    SubmitButtonAction(onAction).also(composer::updateRememberedValue)
                } else {
                    rememberedValue3
                } as () -> Unit
            composer.endReplaceableGroup()
            // The button shows loading from the state while sending stays with onSubmit.
            ButtonKt.Button(
                string5, onSubmit, buttonStyle, midContent,
                authState.buttonIsLoading, false, composer, 3584, 880
            )
            // Closes the column node opened with startReusableNode.
            composer.endNode()
        }
    }
}
