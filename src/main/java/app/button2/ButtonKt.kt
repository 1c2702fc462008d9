/*
 * Draws a themed push button: Button derives the shape, ripple colour and shake state from a
 * ButtonStyle2 and passes them to ButtonLayout, which paints an animated background and handles
 * clicks, while ButtonContent inside it cross-fades the title with a spinner. Each enabled flag
 * picks between the style's normal and disabled colours, and colour changes animate with the
 * style's 150 ms tween. The shake offset is read only inside a layer block, so its motion moves
 * the drawn button without recomposing it.
 */
package app.button2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DarkThemeHolder
import app.theme.RippleDefaults.LocalRippleConfiguration
import app.theme.RippleConfiguration
import progress.spinner.CircularProgressIndicator

@Composable
fun Button(
    title: String,
    onClick: () -> Unit,
    style: ButtonStyle2,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
) {
    // Keyed on style, so a style that is equal under ButtonStyle2.equals keeps the same shake
    // state across recompositions, while a different style gets a fresh one with its offset back
    // at 0.dp.
    val shakeState = remember(style) { ButtonShakeState(style) }
    val shape = RoundedCornerShape(style.cornerRadius)
    val isDarkTheme = DarkThemeHolder.LocalDarkTheme.current
    // Resolved here in composition so that the resolved Color, rather than the ThemeColor, keys
    // the remembered ripple configuration below.
    val contentColorValue = style.rippleColor.resolve(currentComposer)
    // Recreated whenever the resolved ripple colour or the theme flag changes.
    val rippleConfiguration = remember(contentColorValue, isDarkTheme) {
        RippleConfiguration(
            color = contentColorValue,
            rippleAlpha = RippleAlpha(1f, 1f, 1f, 1f),
        )
    }

    // No shadowElevation is passed, so ButtonLayout uses its 0.dp default and draws no shadow.
    ButtonLayout(
        onClick = onClick,
        rippleConfiguration = rippleConfiguration,
        buttonColors = style,
        modifier = modifier,
        shape = shape,
        minWidth = style.minWidth,
        minHeight = style.minHeight,
        enabled = isEnabled,
        shakeState = shakeState,
    ) {
        ButtonContent(
            isLoading = isLoading,
            enabled = isEnabled,
            style = style,
        ) {
            // The title takes the style's text style and its (disabled) title colour.
            val titleColor = if (isEnabled) style.titleColor else style.disabledTitleColor
            // merge lets the non-default values of the added TextStyle win, so the colour and
            // centre alignment override whatever titleStyle sets.
            BasicText(
                text = title,
                style = style.titleStyle.textStyle.merge(
                    TextStyle(color = titleColor.resolve(currentComposer), textAlign = TextAlign.Center)
                ),
            )
        }
    }
}

@Composable
fun ButtonLayout(
    onClick: () -> Unit,
    rippleConfiguration: RippleConfiguration,
    buttonColors: ButtonStyle2,
    modifier: Modifier,
    shape: CornerBasedShape,
    shadowElevation: Dp = 0.dp,
    minWidth: Dp,
    minHeight: Dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean,
    shakeState: ButtonShakeState,
    content: @Composable RowScope.() -> Unit,
) {
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        // When enabled flips, the background fades between the two colours over
        // style.animationSpec instead of jumping.
        val containerColor by animateColorAsState(
            targetValue = if (enabled) buttonColors.backgroundColor.resolve(currentComposer)
            else buttonColors.disabledBackgroundColor.resolve(currentComposer),
            animationSpec = buttonColors.animationSpec,
        )
        // The modifier order matters: clip comes before background and clickable, so both the fill
        // and the press indication stay inside the rounded shape.
        Row(
            modifier = modifier
                .graphicsLayer {
                    // Read inside the layer block so that each frame of the shake moves the button
                    // in the draw phase; a null animatable leaves it at 0f, and as the first
                    // modifier it shifts clip and background together.
                    translationX = shakeState.shakeAnimatable?.value?.toPx() ?: 0f
                }
                .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
                .shadow(shadowElevation, shape)
                .clip(shape)
                .background(containerColor, shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onClick = onClick,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

@Composable
fun ButtonContent(
    isLoading: Boolean,
    enabled: Boolean,
    style: ButtonStyle2,
    content: @Composable () -> Unit,
) {
    // One tween, 200 ms with the style's easing, drives both fades in step: when isLoading turns
    // true the content goes from alpha 1 to 0 while the spinner goes from 0 to 1 over the same 200
    // ms.
    val animationSpec = tween<Float>(
        durationMillis = style.contentAnimationDurationMillis,
        easing = style.easing,
    )
    val loadingAlpha by animateFloatAsState(
        targetValue = if (isLoading) 1f
        else 0f,
        animationSpec = animationSpec,
    )
    val contentAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f
        else 1f,
        animationSpec = animationSpec,
    )

    Box(contentAlignment = Alignment.Center) {
        // The content stays composed and measured while hidden, so the Box keeps the title's size
        // and the button does not resize when the spinner shows.
        Box(modifier = Modifier.graphicsLayer { alpha = contentAlpha }) {
            content()
        }
        // The spinner leaves composition only after loadingAlpha has reached 0f, so when isLoading
        // turns false it fades out instead of vanishing.
        if (loadingAlpha > 0f) {
            val spinnerStyle = style.spinnerStyle
            // Follows enabled rather than isLoading: a disabled button that is loading shows
            // disabledSpinnerColor.
            val spinnerColor by animateColorAsState(
                targetValue = if (enabled) spinnerStyle.tintColor.resolve(currentComposer)
                else style.disabledSpinnerColor.resolve(currentComposer),
                animationSpec = style.animationSpec,
            )
            CircularProgressIndicator(
                spinnerColor = spinnerColor,
                modifier = Modifier
                    .size(spinnerStyle.size.dp)
                    .graphicsLayer { alpha = loadingAlpha },
                strokeWidth = spinnerStyle.lineThickness.dp,
            )
        }
    }
}
