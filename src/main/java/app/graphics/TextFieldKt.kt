/*
 * Composes a text field that takes a plain string and forwards it to BasicTextField as an editing
 * buffer. Each call first records, for each parameter, whether it changed. It then either skips
 * the body or rebuilds the field value from the caller's text plus the selection and composition
 * kept in remembered state. After the group ends, a TextFieldContentLambda is installed so that a
 * later recomposition can call TextField again with the same arguments.
 */
package app.graphics

import app.util.CoroutineUtils
import compose.dimension.SizeFactory
import compose.graphics.InteractionSource
import compose.internal.Brush
import compose.runtime.Composer
import compose.runtime.Effects
import compose.runtime.MutableState
import compose.text.TextRangeUtils
import compose.text.TextStyle
import compose.text.input.ActionCode
import compose.text.input.EditingBuffer
import compose.text.input.MaxLines
import compose.text.input.SingleLine
import compose.text.input.SingleLineConfig
import compose.text.input.VisualTransformation
import compose.text.intl.LocaleList
import compose.ui.Modifier

private val defaultMinSize = SizeFactory.of(40f, 40f)

fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    onTextLayout: TextLayoutCallback,
    interactionSource: InteractionSource,
    cursorBrush: Brush,
    composer: Composer,
    changed: Int) {

    val textLayoutCallback: TextLayoutCallback

    var changed2: Int

    // Opens the restart group that endRestartGroup at the bottom closes, on both the execute path
    // and the skip path.
    val restartComposer = composer.startRestartGroup(945255183)

    // Each parameter gets its own slot of bits in dirty, holding the higher value when changed
    // returns true and the lower one otherwise; for example, a changed value ORs in 4 and an
    // unchanged one ORs in 2.
    if (restartComposer.changed(value)) {
        changed2 = 4
    } else {
        changed2 = 2
    }
    var dirty: Int = changed or changed2
    if (restartComposer.changedInstance(onValueChange)) {
        changed2 = 32
    } else {
        changed2 = 16
    }
    dirty = dirty or changed2
    if (restartComposer.changed(modifier)) {
        changed2 = 256
    } else {
        changed2 = 128
    }
    dirty = dirty or changed2
    if (restartComposer.changed(enabled)) {
        changed2 = 2048
    } else {
        changed2 = 1024
    }
    dirty = dirty or changed2
    if (restartComposer.changed(false)) {
        changed2 = 16384
    } else {
        changed2 = 8192
    }
    dirty = dirty or changed2
    if (restartComposer.changed(textStyle)) {
        changed2 = 131072
    } else {
        changed2 = 65536
    }
    dirty = dirty or changed2
    if (restartComposer.changed(keyboardOptions)) {
        changed2 = 1048576
    } else {
        changed2 = 524288
    }
    dirty = dirty or changed2
    if (restartComposer.changed(keyboardActions)) {
        changed2 = 8388608
    } else {
        changed2 = 4194304
    }
    dirty = dirty or changed2
    if (restartComposer.changed(singleLine)) {
        changed2 = 67108864
    } else {
        changed2 = 33554432
    }
    dirty = dirty or changed2
    if (restartComposer.changed(maxLines)) {
        changed2 = 536870912
    } else {
        changed2 = 268435456
    }
    dirty = dirty or changed2
    if (restartComposer.changed(minLines)) {
        changed2 = 4
    } else {
        changed2 = 2
    }
    // minLines starts the second flag word, dirty1, using the same 4-or-2 scheme in its lowest
    // slot.
    var dirty1: Int = 196608 or changed2
    if (restartComposer.changed(visualTransformation)) {
        changed2 = 32
    } else {
        changed2 = 16
    }
    dirty1 = dirty1 or changed2 or 3456 or if (restartComposer.changed(interactionSource)) 16384 else 8192

    // This is true when any masked slot differs from the all-unchanged pattern, so a single
    // changed parameter makes the body run.
    val parametersChanged: Boolean =
        (dirty and 306783379) != 306783378 || (dirty1 and 74899) != 74898
    if (restartComposer.shouldExecute(dirty and 1, parametersChanged)) {
        restartComposer.startDefaults()

        // When bit 0 is set and the defaults are still valid, the defaults were already applied
        // and the caller's onTextLayout is kept. Otherwise the caller's onTextLayout is used too.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            textLayoutCallback = onTextLayout
        } else {
            textLayoutCallback = onTextLayout
        }

        restartComposer.endDefaults()

        // Created only on first composition, with the initial text and selection 0L; after that it
        // carries the field's selection and composition across recompositions.
        var rememberedState: Any? = restartComposer.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = CoroutineUtils.createSnapshotState(
                EditingBuffer(6, value, 0L)
            )
            restartComposer.updateRememberedValue(rememberedState)
        }

        val textFieldState = rememberedState as MutableState<*>
        val currentValue = textFieldState.value as EditingBuffer
        val selection: Long = currentValue.selection
        // The text always comes from the caller's value, while selection and composition come from
        // the stored buffer.
        val text = TextRangeUtils(value)
        val composition = currentValue.composition
        val fieldValue = EditingBuffer(text, selection, composition)

        val fieldValueChanged: Boolean = restartComposer.changed(fieldValue)
        var rememberedSync: Any? = restartComposer.rememberedValue()
        // A new sync object is made only when the combined field value changes, but it is recorded
        // as a side effect on every run of this branch.
        if (fieldValueChanged || rememberedSync === Composer.Empty) {
            rememberedSync = TextFieldValueSync(
                fieldValue,
                textFieldState
            )
            restartComposer.updateRememberedValue(rememberedSync)
        }

        val writeObserver = rememberedSync as () -> Unit
        val noOpEffect = Effects.NO_OP
        restartComposer.recordSideEffect(writeObserver)

        // This is true when the value slot reads 4, for example when changed(value) returned true
        // and the caller's flags add nothing to bits 1 to 3; a fresh text state then replaces the
        // remembered one.
        val valueChanged: Boolean = (dirty and 14) == 4
        var rememberedText: Any? = restartComposer.rememberedValue()
        if (valueChanged || rememberedText === Composer.Empty) {
            rememberedText = CoroutineUtils.createSnapshotState(value)
            restartComposer.updateRememberedValue(rememberedText)
        }

        val textState = rememberedText as MutableState<*>

        val defaultImeOptions = SingleLineConfig.DEFAULT

        // These lines compare constants with themselves, so their results depend on no parameter:
        // if the comparisons hold, capitalization is 0, keyboard type is 1, and imeAction stays
        // null so its value is 1.
        val capitalization = SingleLine(0)
        val sameCapitalization: Boolean = SingleLine.areEqual(-1, -1)
        var imeAction: ActionCode? = null
        val capitalizationValue: Int = if ((if (sameCapitalization) null else capitalization) != null) -1 else 0
        val keyboardType = MaxLines(0)
        val keyboardTypeValue: Int = if ((if (MaxLines.areEqual(0, 0)) null else keyboardType) != null) 0 else 1
        val defaultImeAction = ActionCode(-1)
        if (!ActionCode.areEqual(-1, -1)) {
            imeAction = defaultImeAction
        }
        val imeActionValue: Int = imeAction?.value ?: 1
        val localeList = LocaleList.Empty

        val singleLineConfig = SingleLineConfig(
            singleLine,
            capitalizationValue,
            true,
            keyboardTypeValue,
            imeActionValue,
            localeList
        )

        val multiLine: Boolean = !singleLine
        // A single-line field ignores the caller's counts, so singleLine with minLines 3 and
        // maxLines 5 still passes 1 and 1.
        val minLinesLocal: Int = if (singleLine) 1 else minLines
        val maxLinesLocal: Int = if (singleLine) 1 else maxLines

        // The callback is rebuilt when the text state object changes or when the onValueChange
        // slot reads 32, which is set when changedInstance reported a new callback.
        val callbackChanged: Boolean =
            restartComposer.changed(textState) or ((dirty and 112) == 32)
        var rememberedCallback: Any? = restartComposer.rememberedValue()
        if (callbackChanged || rememberedCallback === Composer.Empty) {
            rememberedCallback = TextFieldDrawLambda(
                onValueChange,
                textFieldState,
                textState
            )
            restartComposer.updateRememberedValue(rememberedCallback)
        }

        val onFieldValueChange = rememberedCallback as (EditingBuffer) -> Unit
        // Shifting dirty1 left by 9 lines its slots up with BasicTextField's flags. The masks
        // below pick slots out of dirty and flags1 by parameter position, so reordering either
        // parameter list means recomputing them.
        val flags1: Int = dirty1 shl 9
        BasicTextField(
            fieldValue,
            onFieldValueChange,
            modifier,
            textStyle,
            visualTransformation,
            textLayoutCallback,
            interactionSource,
            multiLine,
            maxLinesLocal,
            minLinesLocal,
            singleLineConfig,
            keyboardActions,
            enabled,
            cursorBrush,
            restartComposer,
            (dirty and 0x380) or
                    ((dirty shr 6) and 0x1c00) or
                    (flags1 and 0xe000) or
                    0x1b0000 or
                    (flags1 and 0x1c00000),
            ((dirty shr 15) and 0x380) or
                    (dirty and 0x1c00) or
                    (dirty and 0xe000) or
                    0x30000
        )

    } else {

        // Nothing changed and bit 0 allowed skipping, so the composer moves past the recorded
        // content; onTextLayout is still assigned for the restart block.
        restartComposer.skipToGroupEnd()
        textLayoutCallback = onTextLayout
    }

    val scopeUpdateScope = restartComposer.endRestartGroup()
    // A null scope means no block is installed; otherwise the block captures the current arguments
    // and the caller's original changed flags.
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block =
            TextFieldContentLambda(
                value,
                onValueChange,
                modifier,
                enabled,
                textStyle,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                minLines,
                visualTransformation,
                textLayoutCallback,
                interactionSource,
                cursorBrush,
                changed
            )
    }

}
