/*
 * Builds a toast bar from nested composable functions that take an explicit composer and changed
 * bitmask. ToastBar takes layout values from data.action and wraps the message and action into
 * slots. ToastRow gets those slots and wraps its row into another slot. ToastSurface draws that
 * slot inside a ContentBox. Each level keeps one 3-bit group per parameter, shifts groups into the
 * positions its callee reads, and finally stores a restart object holding its arguments and the
 * caller's original changed value.
 */
package toastbar

import app.serialization.Padding
import app.theme.ThemeColor
import app.ui.text2.ContentBox

fun ToastBar(data: ToastBarItem, modifier: Y.j_2.a_2, content: ja.q_2, composer: M.i, changed: Int) {
    val restartComposer = composer.q(1069910789)

    // Calculate changed flags logic
    var dirty = changed
    // If bits 1 to 3 of changed are empty, the data group becomes 4 when restartComposer.H(data)
    // returns true and 2 otherwise; a group already set by the caller is kept.
    val argChanged =
        if ((changed and 0x000e) == 0) (if (restartComposer.H(data)) 4 else 2) or changed else changed
    dirty = argChanged or 3504
    // 3504 and 5851 gives 1168, so matching 1170 needs bit 1 set (the 2 from the data check) with
    // bits 0, 3, 6, 9 and 12 clear; only then is restartComposer.s() called.
    val skipComposable = (dirty and 5851) == 1170 &&
            restartComposer.s()

    var actualModifier = modifier
    var actualContent = content

    if (skipComposable) {
        restartComposer.w()
    } else {
        // The caller's modifier and content are replaced here; they survive only on the skip path
        // and in the restart object.
        actualModifier = Y.j_2.a_2.a

        // Slot Composables
        actualContent = U.c_2.b(
            383415490,
            ToastActionContent(data),
            restartComposer,
        )

        val style = data.action

        val messageContent = U.c_2.b(
            -1967752774,
            ToastMessageContent(data, style),
            restartComposer,
        )

        // changed moves dirty bits 10 to 12 to bits 4 to 6 and bits 4 to 6 to bits 7 to 9, and the
        // constant 6 fills bits 1 to 3 for the freshly built message slot.
        ToastRow(
            margin = style.margin,
            padding = style.padding,
            backgroundColor = style.backgroundColor,
            cornerRadius = style.cornerRadius,
            textVerticalOffset = style.textVerticalOffset,
            textHorizontalOffset = style.textHorizontalOffset,
            rightItemToTextVerticalPadding = style.rightItemToTextVerticalPadding,
            rightItemHorizontalOffset = style.rightItemHorizontalOffset,
            rightItemToTextHorizontalPadding = style.rightItemToTextHorizontalPadding,
            content = messageContent,
            rightContent = actualContent,
            composer = restartComposer,
            changed = ((dirty shr 6) and 112) or ((dirty shl 3) and 896) or 6
        )
    }

    // When restartComposer.T() returns non-null, its d field gets the modifier and content
    // actually used plus the unmodified changed value.
    restartComposer.T()?.apply {
        d = ToastBarStackContent(data, actualModifier, actualContent, changed)
    }
}

fun ToastRow(
    content: U.b_2,
    rightContent: ja.q_2,
    margin: Padding,
    padding: Padding,
    backgroundColor: ThemeColor,
    cornerRadius: Float,
    textVerticalOffset: Float,
    textHorizontalOffset: Float,
    rightItemToTextVerticalPadding: Float,
    rightItemHorizontalOffset: Float,
    rightItemToTextHorizontalPadding: Float,
    composer: M.i,
    changed: Int
) {
    val modifier = Y.j_2.a_2.a
    val restartComposer = composer.q(-1057508412)
    var dirty = changed

    // Each block fills one empty group: group k covers bits 3k+1 to 3k+3 and gets 2 shl 3k+1 on a
    // true check, 1 shl 3k+1 otherwise; cornerRadius is group 6, mask 3670016, values 1048576 or
    // 524288.
    if ((changed and 14) == 0) {
        dirty = changed or if (restartComposer.m(content)) {
            4
        } else {
            2
        }
    }
    if ((changed and 0b1110000) == 0) {
        dirty = dirty or if (restartComposer.m(rightContent)) {
            32
        } else {
            16
        }
    }
    if ((changed and 896) == 0) {
        dirty = dirty or if (restartComposer.H(modifier)) {
            256
        } else {
            128
        }
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or if (restartComposer.H(margin)) {
            2048
        } else {
            1024
        }
    }
    if ((changed and 57344) == 0) {
        dirty = dirty or if (restartComposer.H(padding)) {
            16384
        } else {
            8192
        }
    }
    if ((changed and 458752) == 0) {
        dirty = dirty or if (restartComposer.H(backgroundColor)) {
            131072
        } else {
            65536
        }
    }
    if ((changed and 3670016) == 0) {
        dirty = dirty or if (restartComposer.i(cornerRadius)) {
            1048576
        } else {
            524288
        }
    }
    if ((changed and 29360128) == 0) {
        dirty = dirty or if (restartComposer.i(textVerticalOffset)) {
            8388608
        } else {
            4194304
        }
    }
    if ((changed and 234881024) == 0) {
        dirty = dirty or if (restartComposer.i(textHorizontalOffset)) {
            67108864
        } else {
            33554432
        }
    }

    val value = if ((changed and 1879048192) == 0) {
        dirty or if (restartComposer.i(rightItemToTextVerticalPadding)) {
            536870912
        } else {
            268435456
        }
    } else {
        dirty
    }
    // Flags of the parameters that no longer fit into the first changed value
    val extraDirty = (if (restartComposer.i(rightItemHorizontalOffset)) 4 else 2) or
            (if (restartComposer.i(rightItemToTextHorizontalPadding)) 32 else 16)

    // 306783378 sets each group's low bit and 1533916891 checks each group's low and high bits
    // plus bit 0, so skipping needs every group at 1 or 3 with bit 0 clear. extraDirty matches 18
    // only as 2 or 16 (4 or 16 gives 20, masked to 16). The || stops at the first mismatch.
    if ((value and 1533916891) != 306783378 || (extraDirty and 91) != 18 || !restartComposer.s()) {
        restartComposer.p0()
        if ((changed and 1) != 0 && !restartComposer.Y()) {
            restartComposer.w()
        }
        restartComposer.S()

        // The Float arguments go by position in an order unlike this function's parameters, so
        // each must stay matched to its slot in ToastBarRowContent.
        val rowContent = U.c_2.b(
            -1013070755,
            ToastBarRowContent(
                padding,
                rightItemToTextHorizontalPadding,
                textHorizontalOffset,
                rightItemToTextVerticalPadding,
                rightItemHorizontalOffset,
                textVerticalOffset,
                content,
                rightContent,
            ),
            restartComposer,
        )

        // changed maps bits 7 to 9 to 1 to 3, 10 to 12 to 4 to 6, 16 to 18 to 7 to 9 and 19 to 21
        // to 10 to 12, and 24576 puts 6 into bits 13 to 15 for the new row slot.
        ToastSurface(
            margin = margin,
            backgroundColor = backgroundColor,
            cornerRadius = cornerRadius,
            content = rowContent,
            composer = restartComposer,
            changed = ((value shr 6) and 112) or (((value shr 6) and 14) or 24576) or ((value shr 9) and 896) or ((value shr 9) and 7168)
        )
    } else {
        restartComposer.w()
    }

    restartComposer.T()?.apply {
        // Only the caller's changed is kept, so extraDirty is computed afresh on every run.
        d = ToastBarHostContent2(
            margin = margin,
            padding = padding,
            backgroundColor = backgroundColor,
            cornerRadius = cornerRadius,
            textVerticalOffset = textVerticalOffset,
            textHorizontalOffset = textHorizontalOffset,
            rightItemToTextVerticalPadding = rightItemToTextVerticalPadding,
            rightItemHorizontalOffset = rightItemHorizontalOffset,
            rightItemToTextHorizontalPadding = rightItemToTextHorizontalPadding,
            content = content,
            rightContent = rightContent,
            changed = changed
        )
    }
}

fun ToastSurface(
    margin: Padding,
    backgroundColor: ThemeColor,
    cornerRadius: Float,
    content: U.b_2,
    composer: M.i,
    changed: Int
) {
    val modifier = Y.j_2.a_2.a
    val restartComposer = composer.q(543625581)
    var dirty = changed

    if ((changed and 14) == 0) {
        dirty = dirty or if (restartComposer.H(modifier)) {
            4
        } else {
            2
        }
    }
    if ((changed and 112) == 0) {
        dirty = dirty or if (restartComposer.H(margin)) {
            32
        } else {
            16
        }
    }
    if ((changed and 896) == 0) {
        dirty = dirty or if (restartComposer.H(backgroundColor)) {
            256
        } else {
            128
        }
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or if (restartComposer.i(cornerRadius)) {
            2048
        } else {
            1024
        }
    }

    // Five groups at bits 1 to 15 are tested below against 46811 and 9362, using the same
    // low-bit-set, high-bit-clear rule as ToastRow.
    val argument = if ((changed and 57344) == 0) {
        dirty or if (restartComposer.m(content)) {
            16384
        } else {
            8192
        }
    } else {
        dirty
    }

    if ((argument and 46811) != 9362 || !restartComposer.s()) {
        restartComposer.p0()
        if ((changed and 1) != 0 && !restartComposer.Y()) {
            restartComposer.w()
        }
        restartComposer.S()

        // The ContentBox changed value moves argument bits 7 to 9 to 10 to 12 and bits 13 to 15 to
        // 19 to 21; other groups are dropped.
        ContentBox(
            modifier = androidx.compose.foundation.layout.e_2.d(
                androidx.compose.foundation.layout.f_2.h(
                    modifier,
                    640,
                    0b000001011
                ),
                margin
            ).K(modifier),
            cornerSizes = E.f_2.a(cornerRadius),
            strokeWidth = 0f,  // Default value
            backgroundColor = backgroundColor,
            strokeColor = null,
            content = content,
            composer = restartComposer,
            changed = ((argument shl 3) and 7168) or ((argument shl 6) and 3670016),
            defaults = 52,
        )
    } else {
        restartComposer.w()
    }

    restartComposer.T()?.apply {
        d = ToastBarIconContent(
            margin,
            backgroundColor,
            cornerRadius,
            content,
            changed
        )
    }
}
