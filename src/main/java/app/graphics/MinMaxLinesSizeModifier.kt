/*
 * Builds a height-constraining modifier that turns minimum and maximum line counts into pixel
 * heights for a text style. It measures a sample text once as one line and once as two lines, and
 * takes the difference as the per-line height. It then converts the resulting bounds to dp. The
 * resolved style, the resolved typeface state and both measurements sit in remembered slots that
 * are read in a fixed order on each composition, so adding or reordering rememberedValue calls
 * changes which cached value each read gets.
 */
package app.graphics

import androidx.compose.ui.unit.LayoutDirection
import app.floating.FontWeight
import app.floating.Holder
import app.motion.Density
import compose.platform.LocalDensity
import compose.platform.LocalFontFamilyResolver
import compose.platform.LocalLayoutDirection
import compose.runtime.Composer
import compose.runtime.State
import compose.support.ComposeUtils
import compose.text.TextStyle
import compose.ui.Modifier
import runtime.support.LambdaBase

class MinMaxLinesSizeModifier(
    val minLines: Int,
    val maxLines: Int,
    val textStyle: TextStyle
) : LambdaBase(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val result: Modifier
        // This replace group must be closed on both branches, and each branch calls
        // endReplaceGroup before the result is returned.
        composer.startReplaceGroup(408240218)
        val minLineCount = minLines
        val maxLineCount: Int = maxLines
        CardViewDelegate.validateLines(minLineCount, maxLineCount)
        // The default pair of 1 and Integer.MAX_VALUE bounds nothing, so the plain Modifier is
        // returned without reading locals or measuring.
        if (minLineCount == 1 && maxLineCount == Integer.MAX_VALUE) {
            result = Modifier
            composer.endReplaceGroup()
        } else {
            val density = composer.consume(LocalDensity) as Density
            val holder = composer.consume(LocalFontFamilyResolver) as Holder
            val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
            val style = textStyle
            val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
            var rememberedValue: Any? = composer.rememberedValue()
            // The resolved style is rebuilt only on first composition or when the style or layout
            // direction changes.
            if (styleChanged || rememberedValue === Composer.Empty) {
                rememberedValue = ComposeUtils.createTextStyle(style, layoutDirection)
                composer.updateRememberedValue(rememberedValue)
            }
            val resolvedStyle = rememberedValue as TextStyle
            val resolverChanged = composer.changed(holder) or composer.changed(resolvedStyle)
            var rememberedTypeface: Any? = composer.rememberedValue()
            // Null font attributes fall back to FontWeight.Normal and fixed defaults before the
            // resolver is called.
            if (resolverChanged || rememberedTypeface === Composer.Empty) {
                val spanStyle = resolvedStyle.spanStyle
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight
                val fontStyle = spanStyle.fontStyle
                val fontSynthesis = spanStyle.fontSynthesis
                rememberedTypeface = holder.resolve(
                    fontFamily,
                    fontWeight ?: FontWeight.Normal,
                    fontStyle?.value ?: 0,
                    fontSynthesis?.value ?: 65535
                )
                composer.updateRememberedValue(rememberedTypeface)
            }
            val typeface = rememberedTypeface as State<*>
            // Reading the typeface state's value and passing it to changed makes the measurement
            // below run again once the typeface resolves to a different value.
            val value = typeface.value
            val paramsChanged = composer.changed(density) or composer.changed(holder) or
                    composer.changed(style) or composer.changed(layoutDirection)
            val firstLineChanged = composer.changed(value) or paramsChanged
            var firstLineValue: Any? = composer.rememberedValue()
            if (firstLineChanged || firstLineValue === Composer.Empty) {
                // The sample text is measured as a single line, and only the low 32 bits of the
                // Long result are kept and used as the height.
                firstLineValue = (TextLayoutUtils.measureTextSize(
                    resolvedStyle,
                    density,
                    holder,
                    TextLayoutUtils.SAMPLE_TEXT,
                    1
                ) and 0xFFFFFFFFL).toInt()
                composer.updateRememberedValue(firstLineValue)
            }
            val firstLineHeight = (firstLineValue as Number).toInt()
            val value2 = typeface.value
            val densityChanged = composer.changed(density) or composer.changed(holder)
            val textStyleChanged = composer.changed(style) or densityChanged
            val layoutDirectionChanged = composer.changed(layoutDirection) or textStyleChanged
            val twoLinesChanged = composer.changed(value2) or layoutDirectionChanged
            var twoLinesValue: Any? = composer.rememberedValue()
            if (twoLinesChanged || twoLinesValue === Composer.Empty) {
                val sampleText = TextLayoutUtils.SAMPLE_TEXT
                // Two copies of the sample joined by a newline give the two-line height.
                twoLinesValue = (
                        TextLayoutUtils.measureTextSize(
                            resolvedStyle,
                            density,
                            holder,
                            sampleText + "\n" + sampleText,
                            2
                        ) and 0xFFFFFFFFL
                        ).toInt()
                composer.updateRememberedValue(twoLinesValue)
            }
            // With a one-line height of 20 and a two-line height of 36, lineHeight is 36 - 20 = 16
            // px.
            val lineHeight = (twoLinesValue as Number).toInt() - firstLineHeight
            var maxHeight: Int? = null
            // Each bound is the first line plus lineHeight for every further line, so minLines 3
            // with the numbers above gives 2 * 16 + 20 = 52 px, and minLines 1 gives no lower
            // bound.
            val minHeight: Int? = if (minLineCount == 1) {
                null
            } else {
                (minLineCount - 1) * lineHeight + firstLineHeight
            }
            // MAX_VALUE means no upper bound, so maxHeight stays null.
            if (maxLineCount != Integer.MAX_VALUE) {
                maxHeight = (maxLineCount - 1) * lineHeight + firstLineHeight
            }
            // A missing bound is passed as Float.NaN, and each present bound is converted from
            // pixels to dp with the current density.
            result = androidx.compose.foundation.layout.f_2.c(
                if (minHeight != null) density.toDp(minHeight) else Float.NaN,
                if (maxHeight != null) density.toDp(maxHeight) else Float.NaN
            )
            composer.endReplaceGroup()
        }
        return result
    }
}
