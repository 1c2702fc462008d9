/*
 * A ProgressBar whose look comes from a SpinnerStyle: a tint color plus a fixed measured size.
 * Attributes from XML or from a style resource are read by readStyle into a style. setStyle
 * compares it with the current one and applies the tint or requests layout only for the parts that
 * changed. setSize and setTintColor copy the current style, so they do nothing until a style
 * exists; the one-argument constructor leaves it null, and measurement then falls back to
 * ProgressBar's own.
 */
package com.fenrozo.android.lib.design.spinner

import app.graphics.AttributeColors

import app.logging.ModalBackgroundStyle

import appearance.AppearanceTarget

import com.fenrozo.android.lib.design.R
import app.ui.spinner.SpinnerStyle

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.StyleRes

/**
 * The **Spinner** shows the loading state.
 */
public class Spinner : ProgressBar, AppearanceTarget<Nothing, SpinnerStyle> {

    /**
     * Null until attributes or an appearance are read; while it is null, onMeasure and the setters
     * defer to ProgressBar or do nothing.
     */
    private var style: SpinnerStyle? = null

    public constructor(context: Context?) : super(context)
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    public fun readStyle(a: TypedArray) {
        // A missing color gives a null spinnerColor, which leaves the current tint in place;
        // missing sizes default to 0, so a style read without them measures the spinner as 0 by 0.
        val list = AttributeColors.getColorStateList(R.styleable.Spinner_spinnerColor, context, a)
        setStyle(
            SpinnerStyle(
                spinnerColor = list?.let { ModalBackgroundStyle(it, false) },
                minWidth = a.getDimensionPixelSize(R.styleable.Spinner_spinnerMinWidth, 0),
                minHeight = a.getDimensionPixelSize(R.styleable.Spinner_spinnerMinHeight, 0)
            )
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a style, measures to its fixed size and ignores the parent's measure specs.
        style?.let { setMeasuredDimension(it.minWidth, it.minHeight) }
            ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setAppearance(@StyleRes appearanceResId: Int) {
        val a = context.obtainStyledAttributes(
            appearanceResId,
            R.styleable.Spinner
        )
        readStyle(a)
        a.recycle()

        // Layout is requested unconditionally here, on top of any request setStyle already made.
        requestLayout()
    }

    /**
     * For example, setSize(48) makes the style 48 by 48 px, which onMeasure then reports whatever
     * the parent's specs are; with no style the call is ignored.
     */
    public fun setSize(size: Int) {
        style?.let {
            val minSizeValue = size
            setStyle(
                it.copy(
                    minHeight = minSizeValue,
                    minWidth = minSizeValue
                )
            )
        }
    }

    /**
     * A null color stores a null spinnerColor, which setStyle does not apply, so the tint already
     * shown stays.
     */
    public fun setTintColor(color: ColorStateList?) {
        style?.let {
            setStyle(it.copy(spinnerColor = color?.let { tint -> ModalBackgroundStyle(tint, false) }))
        }
    }

    override fun setStyle(newStyle: SpinnerStyle) {
        // Equality short-circuits, so setting an equal style again does nothing.
        if (newStyle != style) {
            val oldStyle = style
            style = newStyle
            // Against a null old style any non-null color counts as a change, so the first style
            // with a color always tints.
            if (newStyle.spinnerColor != oldStyle?.spinnerColor) {
                newStyle.spinnerColor?.let {
                    indeterminateTintList = it.toColorStateList()
                    // SRC_ATOP paints the tint only where the indeterminate drawable already has
                    // pixels.
                    indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
                }
            }
            if (newStyle.minHeight != oldStyle?.minHeight || newStyle.minWidth != oldStyle?.minWidth) {
                requestLayout()
            }
        }
    }

    public companion object {
        /**
         * Применяет стили из [set] к [this]
         *
         * @param this [Spinner]
         * @param set аттрибуты
         */
        @JvmStatic
        public fun Spinner.applyAttributes(set: AttributeSet?) {
            // Reads with no default style attribute or resource; it follows the same path as
            // setAppearance but without its explicit requestLayout.
            val a = context.obtainStyledAttributes(set, R.styleable.Spinner, 0, 0)
            readStyle(a)
            a.recycle()
        }
    }
}
