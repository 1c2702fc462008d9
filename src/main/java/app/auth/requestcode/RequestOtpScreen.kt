package app.auth.requestcode

import app.auth.AuthAction
import app.auth.RequestCodeState
import app.theme.AppThemeKt
import app.ui.scaffold.ScreenScaffoldKt
import app.ui.text2.TextComposables
import app.ui.theme.ThemeHolder
import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * Root of the screen. AppTheme wraps ScreenScaffold, which receives RequestOtpTopBar,
 * SignInHintText and RequestOtpContentLambda. Only the content lambda reads state, while onAction
 * reaches all three.
 */
fun RequestOtpScreen(
    state: RequestCodeState,
    onAction: (AuthAction) -> Unit,
    composer: M.i,
    unused: Int
) {
    val sc = composer.q(698959178)
    AppThemeKt.AppTheme(
        false,
        U.c_2.b(
            550053007,
            { composerInner: M.i, compilerUnused: Int ->
                val flag = compilerUnused and 0xb
                // The body runs unless the bits under 0xb equal 2 and s() returns true. The nested
                // lambda for SignInHintText uses the same test.
                if (flag != 0x2 || !composerInner.s()) {
                    ScreenScaffoldKt.ScreenScaffold(
                        androidx.compose.foundation.layout.f_2.b,
                        U.c_2.b(
                            -700106933,
                            RequestOtpTopBar(onAction),
                            composerInner
                        ),
                        U.c_2.b(
                            -397219542,
                            { subComposer: M.i, rawFlag: Int ->
                                if ((rawFlag and 0xb) != 0x2 || !subComposer.s()) {
                                    SignInHintText(onAction, subComposer, 0x0)
                                } else {
                                    subComposer.w()
                                }
                            },
                            composerInner
                        ),
                        null, null, null, null,
                        U.c_2.b(1912986466, RequestOtpContentLambda(state, onAction), composerInner),
                        composerInner, 12583350, 120
                    )
                } else {
                    composerInner.w()
                }
            }, sc
        ),
        sc,
        48
    )
    // The restart lambda calls RequestOtpScreen again with the captured state and onAction, so a
    // re-run needs no other input.
    val endRestartGroup = sc.T()
    if (endRestartGroup != null) {
        // Re-run when the scope is invalidated
        endRestartGroup.d = { factoryComposer: M.i, _: Int ->
            val newFlag = D0.d_2.g(9)
            RequestOtpScreen(state, onAction, factoryComposer, newFlag)
        }
    }
}

/**
 * One row holding the label text between two dividers.
 */
fun OtpFooterRow(changed: Int, rootComposer: M.i) {
    val composerId = rootComposer.q(671629780)
    // A nonzero changed always runs the body. With zero, the body runs only when s() returns
    // false.
    if (changed != 0x0 || !composerId.s()) {
        val outerArrangement = B.H_2.a(
            B.c_2.a,
            Y.d_2.a_2.k,
            composerId,
            0x30
        )
        val lifecycleKey = composerId.P
        val compositionState = composerId.N()
        val containerModifier = Y.i.c(
            composerId,
            androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.a, 0.0f, 20f, 1)
        )
        val enableDelegate =
            x0.e_2.a_2.b_5
        composerId.r()
        if (composerId.O_3) composerId.g(enableDelegate) else composerId.A()
        M.o1_2.a(composerId, x0.e_2.a_2.e, outerArrangement)
        M.o1_2.a(composerId, x0.e_2.a_2.d_5, compositionState)
        if (composerId.O_3 || composerId.h() != lifecycleKey) {
            Ca.a_2.d(lifecycleKey, composerId, lifecycleKey, x0.e_2.a_2.f)
        }
        M.o1_2.a(composerId, x0.e_2.a_2.c_4, containerModifier)
        val leadingDivider = androidx.compose.foundation.layout.f_2.b(Y.j_2.a_2.a, 1f)
            .K(androidx.compose.foundation.layout.f_2.a)
        val outlineColorKey =
            ThemeHolder.colors.divider.resolve(composerId)
        val roundedShape = androidx.compose.ui.graphics.f_2.a
        val leadingDividerShape = androidx.compose.foundation.a_2.a(leadingDivider, outlineColorKey, roundedShape)
        val randomWeight = 1.0f
        if (!(1.0F.toDouble() > 0.0)) {
            C.a_2.a("invalid weight; must be greater than zero")
        }
        // Both dividers get an identical LayoutWeightElement, so they split the row's leftover
        // width equally on either side of the label.
        val weightLayoutElement =
            LayoutWeightElement(qa.g_2.l(1.0F, Float.MAX_VALUE), true)
        B.f_2.a(leadingDividerShape.K(weightLayoutElement), composerId, 0x0)
        val labelSuffix = androidx.compose.foundation.layout.e_2.g(Y.j_2.a_2.a, 16f, 0f, 2)
        val orText = D0.d_2.f(2131952176, composerId)
        val subText1Spacing =
            ThemeHolder.typography.label
        TextComposables.Text(
            text = orText,
            style = subText1Spacing,
            modifier = labelSuffix,
            wrap = false,
            color = 0L,
            fontFamily = null,
            align = 0,
            maxLines = 0,
            autoSize = false,
            composer = composerId,
            changed = 0x180,
            mask = 1016,
        )
        val rightDivider = androidx.compose.foundation.layout.f_2.b(Y.j_2.a_2.a, randomWeight)
            .K(androidx.compose.foundation.layout.f_2.a)
        val backgroundKey = ThemeHolder.colors.divider.resolve(composerId)
        val decorationShapeB = androidx.compose.ui.graphics.f_2.a
        val rightDividerShape = androidx.compose.foundation.a_2.a(rightDivider, backgroundKey, decorationShapeB)
        if (!(randomWeight.toDouble() > 0.0)) {
            C.a_2.a("invalid weight; must be greater than zero")
        }
        val rightMeasureModifier =
            rightDividerShape.K(LayoutWeightElement(qa.g_2.l(1.0F, Float.MAX_VALUE), true))
        B.f_2.a(rightMeasureModifier, composerId, 0x0)
        composerId.R(true)
    } else {
        composerId.w()
    }
    val cont = composerId.T()
    if (cont != null) {
        // Re-run when the scope is invalidated
        cont.d = { createdComposable: M.i, _: Int ->
            OtpFooterRow(changed, createdComposable)
        }
    }
}

/**
 * Builds one annotated string in this order: the plain no-account text, a range tied to
 * SignInLinkListener, a space, then a range tied to SwitchLinkListener. Both ranges use the accent
 * color.
 */
fun SignInHintText(
    onAction: (AuthAction) -> Unit,
    composer: M.i,
    mask: Int
) {
    var unused = mask
    val composerSlot = composer.q(984291396)
    // When the caller leaves the bits under 0xe at zero, they are filled here: 4 if m(onAction)
    // returns true, otherwise 2. Only the value 4 forces the listeners below to be rebuilt.
    if ((unused and 0xe) == 0x0) {
        if (composerSlot.m(onAction)) {
            unused = unused or 4
        } else {
            unused = unused or 2
        }
    }
    if ((unused and 0xb) != 0x2 || !composerSlot.s()) {
        val modifier = androidx.compose.foundation.layout.e_2.e(Y.j_2.a_2.a, 24f)
        composerSlot.I(2115284200)
        val builder = H0.b_2.b_3()
        val noAccountText = D0.d_2.f(2131952172, composerSlot)
        builder.b(noAccountText)
        composerSlot.I(2115286968)
        val anchor: H0.j_2
        composerSlot.I(881231458)
        val flag = unused and 0xe
        val isActionRef = flag == 4
        val useExistingAnchor = composerSlot.h()
        var anchorHolder = useExistingAnchor
        // A listener is created when flag is 4 or the slot holds M.i.a_2.a. Otherwise the one
        // stored on an earlier pass is reused.
        if (isActionRef || anchorHolder === M.i.a_2.a) {
            anchorHolder = SignInLinkListener(onAction, 0x0)
            composerSlot.D(anchorHolder)
        }
        anchor = anchorHolder as H0.j_2
        composerSlot.R(false)
        val hintColor = ThemeHolder.colors.accent.resolve(composerSlot)
        val defaultLinkSpan = S0.h_2.c
        val linkSpan = H0.C_2(hintColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, defaultLinkSpan, null, 61438)
        val markerOpen = H0.L_2(linkSpan, 14)
        val linkMarker = H0.i.a_2("", markerOpen, anchor)
        var pairToken = builder.d(linkMarker)
        // c(pairToken) sits in finally, so the range opened by d is closed even if reading the
        // string throws. Every d call is therefore matched by a c call.
        try {
            val signInText = D0.d_2.f(2131952173, composerSlot)
            builder.b(signInText)
        } finally {
            builder.c(pairToken)
        }
        composerSlot.R(false)
        // The space is appended after the first range closes and before the second opens, so it
        // belongs to neither range.
        builder.b(" ")
        composerSlot.I(2115306417)
        composerSlot.I(881250690)
        val switchHolder = flag == 4
        val cachedSwitch = composerSlot.h()
        var switchAnchor = cachedSwitch
        // Same rule as the first listener, checked against the same flag value.
        if (switchHolder || switchAnchor === M.i.a_2.a) {
            switchAnchor = SwitchLinkListener(onAction)
            composerSlot.D(switchAnchor)
        }
        val switchSpan = switchAnchor as H0.j_2
        composerSlot.R(false)
        val accentToken = ThemeHolder.colors.accent
        val accentColor = accentToken.resolve(composerSlot)
        val txtSpan = H0.C_2(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, defaultLinkSpan, null, 61438)
        val switchMarker = H0.L_2(txtSpan, 14)
        val switchPair = H0.i.a_2("", switchMarker, switchSpan)
        pairToken = builder.d(switchPair)
        try {
            val switchText = D0.d_2.f(2131952174, composerSlot)
            builder.b(switchText)
        } finally {
            builder.c(pairToken)
        }
        composerSlot.R(false)
        val finalText = builder.e()
        composerSlot.R(false)
        val sub2Color = accentToken.resolve(composerSlot)
        TextComposables.AnnotatedText(
            annotatedString = finalText,
            style = ThemeHolder.typography.body,
            modifier = modifier,
            wrap = false,
            color = sub2Color,
            maxLines = 0,
            align = 0,
            autoSize = false,
            composer = composerSlot,
            changed = 0x180,
            mask = 1000,
        )
    } else {
        composerSlot.w()
    }
    val cont = composerSlot.T()
    // The restart lambda passes the original mask, not the updated unused. The bits under 0xe are
    // therefore worked out again on each re-run.
    if (cont != null) {
        // Re-run when the scope is invalidated
        cont.d = { nextComposer: M.i, _: Int ->
            SignInHintText(onAction, nextComposer, mask)
        }
    }
}
