/*
 * Renders a styled text input on top of Compose's BasicTextField. inputField watches focus and
 * puts a spinner in the trailing slot while loading, then passes everything to inputFieldCore.
 * inputFieldCore works out the text style, padding, hint visibility and selection colors from an
 * InputStyle, the enabled flag and the InputState. Its decoration box lays out one Row: an
 * optional leading container, the padded text area with the hint drawn under the typed text, and
 * an optional trailing container. inputContainer gives each icon a box of fixed size.
 */
package app.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import progress.spinner.Spinner
import app.text.TextFieldState
import com.akita.compose.component.input.InputState

/**
 * Entry point that never supplies a leading icon. With InputStyle.maxLines fixed at 1, singleLine
 * defaults to true and verticalAlignment to CenterVertically.
 */
@Composable
fun inputField(
    value: String,
    style: InputStyle,
    onValueChanged: (String) -> Unit,
    modifier: Modifier,
    hint: String?,
    enabled: Boolean,
    state: InputState = InputState.Normal,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    transformation: TextFieldState.Default = TextFieldState.Default,
    maxLines: Int = style.maxLines,
    singleLine: Boolean = maxLines == 1,
    minLines: Int = 1,
    verticalAlignment: Alignment.Vertical = if (singleLine) Alignment.CenterVertically else Alignment.Top,
    loading: Boolean
) {
    val isFocused = remember { mutableStateOf(false) }
    // Reading the state makes this scope recompose when the focus changes.
    isFocused.value
    // The spinner is the only trailing content this wrapper can produce, so without loading the
    // right container is left out and the text keeps its end padding.
    val trailingIcon: (@Composable () -> Unit)? = if (loading) {
        { Spinner(style.spinnerStyle) }
    } else {
        null
    }
    // The focus listener is chained after the caller's modifier, so any modifiers the caller
    // supplies come before it.
    inputFieldCore(
        value = value,
        style = style,
        onValueChanged = onValueChanged,
        modifier = modifier.onFocusChanged { isFocused.value = it.isFocused },
        hint = hint,
        enabled = enabled,
        state = state,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        transformation = transformation,
        maxLines = maxLines,
        singleLine = singleLine,
        minLines = minLines,
        verticalAlignment = verticalAlignment,
        leadingIcon = null,
        trailingIcon = trailingIcon
    )
}

/**
 * Can be called directly to supply icons. Colors come from ColorValues.resolveColor, so changes in
 * enabled or state animate rather than jump.
 */
@Composable
fun inputFieldCore(
    value: String,
    style: InputStyle,
    onValueChanged: (String) -> Unit,
    modifier: Modifier,
    hint: String?,
    enabled: Boolean = true,
    state: InputState,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    transformation: TextFieldState = TextFieldState.Default,
    maxLines: Int = style.maxLines,
    singleLine: Boolean = maxLines == 1,
    minLines: Int = 1,
    verticalAlignment: Alignment.Vertical = if (singleLine) Alignment.CenterVertically else Alignment.Top,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // The text style only takes over the theme color when that color is specified and resolves
    // to something specified.
    val themeTextStyle = style.textStyle
    val themeTextColor = themeTextStyle.color
    var textStyle = themeTextStyle.textStyle
    if (!themeTextColor.isUnspecified) {
        // Resolution needs the current composer because a ThemeColor is resolved against
        // composition context.
        val color = themeTextColor.resolve(currentComposer)
        if (color != Color.Unspecified) {
            // Keyed on the resolved color, so the copied style is rebuilt only when that color
            // changes.
            textStyle = remember(color) { themeTextStyle.textStyle.copy(color = color) }
        }
    }

    // An icon container takes over the edge it sits on, so that side's text padding drops to zero.
    // Example: loading with no leading icon gives start = textPaddingStart and end = 0.dp.
    val paddingStart = if (leadingIcon == null) style.textPaddingStart else 0.dp
    val paddingEnd = if (trailingIcon == null) style.textPaddingEnd else 0.dp
    // Keyed on all four inputs, so a style change to top or bottom padding also rebuilds the
    // value.
    val textPadding = remember(paddingStart, paddingEnd, style.textPaddingTop, style.textPaddingBottom) {
        PaddingValues(
            start = paddingStart,
            top = style.textPaddingTop,
            end = paddingEnd,
            bottom = style.textPaddingBottom
        )
    }

    // The hint checks the transformed text, not the raw value, so a transformation that turns
    // non-empty input into empty text still shows the hint. This is keyed on value and
    // transformation, so it is recomputed when either changes.
    val transformedValue = remember(value, transformation) {
        // The filter result's text is the displayed string. A password mask, for example, turns
        // "abc" into three mask characters, which are still non-empty.
        transformation.visualTransformation.filter(AnnotatedString(value)).text
    }

    // Hint colors follow the same enabled and state rules as the background and border. The hint
    // shares maxLines with the field.
    val hintContent: @Composable () -> Unit = {
        if (hint != null && transformedValue.isEmpty()) {
            BasicText(
                text = hint,
                style = style.hintTextStyle.textStyle.copy(
                    color = style.hintColor.resolveColor(enabled, state).value
                ),
                maxLines = maxLines
            )
        }
    }

    // Selection colors always come from the default cursor color. The cursor brush below instead
    // follows enabled and state, so the two can differ, for example in the error state.
    val cursorColor = style.cursorColor.defaultColor.resolve(currentComposer)
    val selectionColors = remember(cursorColor) {
        // The handle uses the full color and the selection highlight uses 40% alpha of it.
        TextSelectionColors(handleColor = cursorColor, backgroundColor = cursorColor.copy(alpha = 0.4f))
    }

    // The provider only covers this text field, so selection colors elsewhere are left as they
    // are.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        // Min height, background and border are applied after the caller's modifier, so any
        // padding the caller adds lies outside the painted shape.
        BasicTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = modifier
                .defaultMinSize(minHeight = style.minHeight)
                .background(style.backgroundColor.resolveColor(enabled, state).value, style.shape)
                .border(style.borderWidth, style.borderColor.resolveColor(enabled, state).value, style.shape),
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = transformation.visualTransformation,
            cursorBrush = SolidColor(style.cursorColor.resolveColor(enabled, state).value),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = verticalAlignment) {
                    if (leadingIcon != null) {
                        inputContainer(style.leftContainerSize) { leadingIcon() }
                    }
                    // weight(1f) gives the text area whatever width the fixed-size icon containers
                    // leave over.
                    Box(modifier = Modifier.weight(1f).padding(textPadding)) {
                        // The hint is drawn first, and later Box children draw on top, so the
                        // typed text and cursor sit over it.
                        hintContent()
                        innerTextField()
                    }
                    if (trailingIcon != null) {
                        inputContainer(style.rightContainerSize) { trailingIcon() }
                    }
                }
            }
        )
    }
}

/**
 * Its size is fixed from the style whatever the content measures. Content lands at the top-start
 * corner unless it aligns itself through BoxScope.
 */
@Composable
fun inputContainer(size: DpSize, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.size(size.width, size.height)) {
        content()
    }
}
