/*
 * Loading is driven by isLoading. Turning it on saves the text colours, hides the text with a
 * transparent colour, and starts a circular spinner drawn over the button in the old text colour.
 * Turning it off stops the spinner and restores the saved colours. setLoading sets the same
 * property.
 */
package com.fenrozo.android.lib.design.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Design-system button: a text button that can show a spinner in place of its text while loading.
 */
open class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * The spinner's callback is the button, so its animation frames call invalidateDrawable here;
     * verifyDrawable below must accept the spinner for those calls to redraw.
     */
    private val spinner = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        callback = this@Button
    }

    /**
     * The text colours to bring back when loading ends. While loading, setAppearanceFromAttr
     * writes a new text colour here instead of onto the text.
     */
    private var textColorsBeforeLoading: ColorStateList? = null

    @set:JvmName("updateLoading")
    var isLoading: Boolean = false
        set(value) {
            // Setting the same value again returns early, so a second true cannot save the
            // transparent colour as the one to restore.
            if (field == value) return
            field = value
            if (value) {
                textColorsBeforeLoading = textColors
                spinner.setColorSchemeColors(currentTextColor)
                setTextColor(Color.TRANSPARENT)
                spinner.start()
            } else {
                spinner.stop()
                textColorsBeforeLoading?.let { setTextColor(it) }
            }
            invalidate()
        }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setLeftDrawable(drawable: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Applies the button style that the theme attribute [attr] points to: background, text colour
     * and text size.
     */
    fun setAppearanceFromAttr(@AttrRes attr: Int) {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return
        val a = context.obtainStyledAttributes(value.resourceId, APPEARANCE_ATTRS)
        try {
            // Indexes 0, 1 and 2 follow the order of APPEARANCE_ATTRS. The text size is read in
            // pixels and falls back to the current size.
            if (a.hasValue(0)) setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, textSize))
            a.getColorStateList(1)?.let {
                if (isLoading) textColorsBeforeLoading = it else setTextColor(it)
            }
            a.getDrawable(2)?.let { background = it }
        } finally {
            a.recycle()
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean = who === spinner || super.verifyDrawable(who)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isLoading) {
            // The spinner's size follows the button's smaller side. For a 200x48 px button the
            // radius is 12 and the stroke 3, so r is 15 and the bounds run 85..115 across and
            // 9..39 down. The floor of 1 keeps a zero-sized view from getting a zero radius.
            val radius = (minOf(width, height) / 4f).coerceAtLeast(1f)
            spinner.centerRadius = radius
            spinner.strokeWidth = radius / 4f
            val cx = width / 2
            val cy = height / 2
            val r = (radius + spinner.strokeWidth).toInt()
            spinner.setBounds(cx - r, cy - r, cx + r, cy + r)
            spinner.draw(canvas)
        }
    }

    private companion object {
        // In ascending id order, as obtainStyledAttributes expects.
        val APPEARANCE_ATTRS = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.background
        )
    }
}
