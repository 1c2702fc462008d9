package app.auth.requestcode

import app.action.TextContentKt
import app.auth.AuthAction
import app.auth.RequestCodeState
import app.button2.ButtonKt
import app.textfield.InputFieldKt
import app.ui.style.InputStyleLocals
import app.ui.style.ShapeSource
import app.ui.style.ThemeSpec
import app.ui.style.ThemeSpecKt
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder
import com.akita.compose.component.input.InputState
import ru.dalvenix.common.util.validation.AuthFormValidator

/**
 * Content for the last slot of the scaffold in RequestOtpScreen. It emits, in this order: title,
 * email field, email error, submit button, general error, OtpFooterRow, then the secondary button.
 * Moving a call moves that element on screen.
 */
class RequestOtpContentLambda(
    private val state: RequestCodeState,
    private val onAction: (AuthAction) -> Unit,
) : Function3<B.A_2, M.i, Int, Unit> {
    override operator fun invoke(
        paddingModifier: B.A_2,
        composer: M.i,
        unused: Int
    ) {
        // When the bits under 0x51 equal 0x10 and s() returns true, nothing below runs and only
        // w() is called.
        if ((unused and 0x51) == 0x10 && composer.s()) {
            composer.w()
            return
        }
        val contentModifier = androidx.compose.foundation.layout.e_2.g(
            androidx.compose.foundation.layout.f_2.b,
            24f,
            0.0f,
            2
        )
        val columnInfo = B.i.a(
            B.c_2.b,
            Y.d_2.a_2.l,
            composer,
            0x0
        )
        val runtimeKey = composer.E()
        val stateRef = composer.y()
        val composedModifier =
            Y.i.c(composer, contentModifier)
        val setDensityFunc =
            x0.e_2.a_2.b_5
        if (composer.t() == null) B.O_2.m()
        composer.r()
        if (composer.n()) composer.g(setDensityFunc) else composer.A()
        M.o1_2.a(composer, x0.e_2.a_2.e, columnInfo)
        M.o1_2.a(composer, x0.e_2.a_2.d_5, stateRef)
        // Runs on first insertion, or when the stored value no longer equals runtimeKey.
        if (composer.n() || composer.h() != runtimeKey) {
            B.N_2.f(
                runtimeKey,
                composer,
                runtimeKey,
                x0.e_2.a_2.f
            )
        }
        M.o1_2.a(composer, x0.e_2.a_2.c_4, composedModifier)
        val titleText = D0.d_2.f(2131951654, composer)
        TextComposables.Text(
            text = titleText,
            style = ThemeHolder.typography.title,
            modifier = null,
            wrap = false,
            color = 0L,
            fontFamily = null,
            align = 0,
            maxLines = 0,
            autoSize = false,
            composer = composer,
            changed = 0,
            mask = 1020,
        )
        val emailModifier = androidx.compose.ui.platform.e_2.a(
            androidx.compose.foundation.layout.e_2.h(
                Y.j_2.a_2.a,
                0.0f,
                16f,
                0.0f,
                0.0f,
                13
            ), "RequestOtpScreenTestTags.EMAIL_INPUT"
        )
        val emailValue = state.email
        val inputStyle =
            (composer.f(
                InputStyleLocals.LocalInputStyles
            ) as ShapeSource).getShape()
        val labelText = D0.d_2.f(2131951653, composer)
        val errorState = state.error
        // A null error leaves the field in InputState.Normal. Only an error whose field is EMAIL
        // marks it as Error.
        val isEmailErrored = errorState?.field == AuthFormValidator.ErrorField.EMAIL
        val contentKey = if (isEmailErrored) InputState.Error else InputState.Normal
        val changeBlock = onAction
        composer.I(1590844759)
        val needsRecomposition = composer.H(changeBlock)
        var prevChange = composer.h()
        // The stored handler is reused unless H reports a change in onAction or the slot holds
        // M.i.a_2.a. A stable onAction therefore keeps the same TextChangeHandler instance across
        // passes.
        if (needsRecomposition || prevChange === M.i.a_2.a) {
            prevChange = TextChangeHandler(changeBlock)
            composer.D(prevChange)
        }
        composer.C()
        InputFieldKt.InputField(
            emailValue, inputStyle, prevChange as Function1<String?, Unit?>,
            emailModifier, labelText, false, contentKey, null, null,
            null, 0, false, 0, null, null, null,
            composer, changed = 3072, mask = 0x0, flags = 262048
        )
        composer.I(1590855626)
        if (errorState != null) {
            composer.I(1590856414)
            // EMAIL errors show under the field and ANY errors show under the submit button. Any
            // other field value shows no text on this screen.
            if (errorState.field == AuthFormValidator.ErrorField.EMAIL) {
                val errorTestModifier = androidx.compose.ui.platform.e_2.a(
                    androidx.compose.foundation.layout.e_2.h(
                        Y.j_2.a_2.a,
                        0.0f,
                        2f,
                        0.0f,
                        0.0f,
                        13
                    ), "RequestOtpScreenTestTags.LOGIN_ERROR_TEXT"
                )
                TextContentKt.ErrorText(errorState.message, errorTestModifier, composer, 0x38, 0)
            }
            composer.C()
        }
        composer.C()
        val buttonModifier = androidx.compose.ui.platform.e_2.a(
            androidx.compose.foundation.layout.e_2.h(
                Y.j_2.a_2.a,
                0.0f,
                16f,
                0.0f,
                0.0f,
                13
            ).K(androidx.compose.foundation.layout.f_2.a), "RequestOtpScreenTestTags.REQUEST_OTP_BUTTON"
        )
        val buttonLabel = D0.d_2.f(2131952175, composer)
        val buttonStyle =
            (composer.f(
                ThemeSpecKt.LocalThemeSpec
            ) as ThemeSpec).primaryButtonStyle()
        val actionBlock = onAction
        composer.I(1590879571)
        val needsRecomposition2 = composer.H(actionBlock)
        var prevAction = composer.h()
        if (needsRecomposition2 || prevAction === M.i.a_2.a) {
            prevAction = SubmitClickAction(actionBlock)
            composer.D(prevAction)
        }
        composer.C()
        // Only the submit button reflects state.buttonIsLoading. The secondary button below always
        // gets false.
        ButtonKt.Button(
            buttonLabel, prevAction as Function0<Unit>, buttonStyle, buttonModifier,
            state.buttonIsLoading, false, composer, 3584, 880
        )
        composer.I(1590887145)
        if (errorState != null) {
            composer.I(1590887933)
            if (errorState.field == AuthFormValidator.ErrorField.ANY) {
                val commonErrorModifier = androidx.compose.ui.platform.e_2.a(
                    androidx.compose.foundation.layout.e_2.h(
                        Y.j_2.a_2.a,
                        0.0f,
                        4f,
                        0.0f,
                        0.0f,
                        13
                    ), "RequestOtpScreenTestTags.COMMON_ERROR_TEXT"
                )
                TextContentKt.ErrorText(errorState.message, commonErrorModifier, composer, 0x38, 0)
            }
            composer.C()
        }
        composer.C()
        OtpFooterRow(0, composer)
        val loginModifier = androidx.compose.ui.platform.e_2.a(
            androidx.compose.foundation.layout.e_2.h(
                Y.j_2.a_2.a,
                0.0f,
                4f,
                0.0f,
                0.0f,
                13
            ).K(androidx.compose.foundation.layout.f_2.a), "RequestOtpScreenTestTags.LOGIN_WITH_PASSWORD_BUTTON"
        )
        val loginButtonLabel =
            D0.d_2.f(2131952177, composer)
        val loginButtonStyle =
            (composer.f(
                ThemeSpecKt.LocalThemeSpec
            ) as ThemeSpec).secondaryButtonStyle()
        val loginClickAction = onAction
        composer.I(1590912535)
        val needsRecomposition3 = composer.H(loginClickAction)
        var prevLogin = composer.h()
        // Same reuse rule again, with ContinueClickAction wrapping the same onAction.
        if (needsRecomposition3 || prevLogin === M.i.a_2.a) {
            prevLogin = ContinueClickAction(loginClickAction)
            composer.D(prevLogin)
        }
        composer.C()
        ButtonKt.Button(
            loginButtonLabel, prevLogin as Function0<Unit>,
            loginButtonStyle, loginModifier, false, false, composer, 3584, 1008
        )
        composer.G()
    }
}
