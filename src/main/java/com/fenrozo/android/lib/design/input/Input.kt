/*
 * Every change that can affect the end icon calls updateEndIcon: the text, focus, component type,
 * clear-button, right-icon and warning settings. updateEndIcon picks one drawable and sets it as
 * the end compound drawable. onTouchEvent catches taps on that drawable and acts on the same
 * precedence. A formatter with mask settings attaches a MaskTextWatcher that re-formats the text
 * while it is typed.
 */
package com.fenrozo.android.lib.design.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import ru.dalvenix.R

/**
 * Design-system text field. The end of the field shows, in this order of precedence, the warning
 * icon, the right icon or the clear button (while the field is focused and not empty).
 */
open class Input @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var clearButtonEnabled = false
    private var rightIcon: Drawable? = null
    private var rightIconListener: (() -> Unit)? = null
    private var warningShown = false

    @set:JvmName("updateComponentType")
    var componentType: ComponentType = ComponentType.INPUT
        set(value) {
            // SELECT takes away focus and the cursor so no typing happens, while clickable stays
            // on so taps still arrive; INPUT turns focus and the cursor back on.
            field = value
            val selectable = value == ComponentType.SELECT
            isFocusable = !selectable
            isFocusableInTouchMode = !selectable
            isCursorVisible = !selectable
            isClickable = true
            updateEndIcon()
        }

    init {
        // Re-checks the end icon after every edit, because the clear button depends on whether the
        // field is empty.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateEndIcon()
        })
    }

    /** How the text is formatted while typing; null leaves it as typed. */
    var formatterType: InputFormatter? = null
        private set
    private var maskWatcher: MaskTextWatcher? = null

    fun setFormatterType(formatter: InputFormatter) {
        // The same formatter again is ignored. Otherwise the old mask watcher is removed first, so
        // two masks do not format the same text. A formatter without settings leaves no watcher
        // attached.
        if (formatter == formatterType) return
        maskWatcher?.let { removeTextChangedListener(it) }
        formatterType = formatter
        maskWatcher = if (formatter.settings != null) attachMask(formatter, selectionStart, selectionEnd) else null
    }

    /** The text without the mask's literals, prefix and suffix. */
    val deformattedText: String
        get() {
            val value = text?.toString() ?: ""
            return formatterType?.applyMaskToValue(value) ?: value
        }

    fun setComponentType(type: ComponentType) {
        componentType = type
    }

    /** Sets the text unless the field already shows it, and puts the cursor at its end. */
    fun setInputText(value: CharSequence?) {
        val newText = value ?: ""
        // Equal text returns early, so no text watcher fires and the cursor stays where it is.
        if (text?.toString() == newText.toString()) return
        setText(newText)
        setSelection(text?.length ?: 0)
    }

    fun addFilter(filter: InputFilter) {
        // Appends to the existing filters instead of replacing them.
        filters = filters + filter
    }

    fun setClearButton(enabled: Boolean) {
        clearButtonEnabled = enabled
        updateEndIcon()
    }

    fun setRightIcon(@DrawableRes iconRes: Int?) {
        // A null resource removes the right icon, which lets the clear button show again.
        rightIcon = iconRes?.let { ContextCompat.getDrawable(context, it) }
        updateEndIcon()
    }

    fun setRightIconListener(listener: (() -> Unit)?) {
        rightIconListener = listener
    }

    fun showWarningIcon() {
        warningShown = true
        updateEndIcon()
    }

    fun hideWarningIcon() {
        warningShown = false
        updateEndIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Focus matters here because the clear button is shown only while the field is focused.
        updateEndIcon()
    }

    private fun showsClearButton(): Boolean =
        clearButtonEnabled && componentType == ComponentType.INPUT && hasFocus() && !text.isNullOrEmpty()

    private fun updateEndIcon() {
        val icon = when {
            warningShown -> ContextCompat.getDrawable(context, R.drawable.ic_input_warning)
            rightIcon != null -> rightIcon
            showsClearButton() -> ContextCompat.getDrawable(context, R.drawable.ic_input_clear)
            else -> null
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 of the relative array is the end drawable, which also covers right-to-left
        // layouts.
        val end = compoundDrawablesRelative[2]
        // Only an ACTION_UP on the icon is consumed, and returning true keeps that tap from
        // reaching the normal text handling. A tap on the warning icon is swallowed with no
        // action.
        if (end != null && event.action == MotionEvent.ACTION_UP && isOnEndIcon(event, end)) {
            when {
                warningShown -> Unit
                rightIcon != null -> rightIconListener?.invoke()
                showsClearButton() -> text?.clear()
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun isOnEndIcon(event: MotionEvent, icon: Drawable): Boolean {
        // The hit area is the icon width plus the end padding and the drawable padding. For a 300
        // px field with a 24 px icon, 16 px end padding and 8 px drawable padding, left-to-right
        // taps at x of 252 or more count, and right-to-left taps at x of 48 or less.
        val iconWidth = icon.bounds.width() + paddingEnd + compoundDrawablePadding
        return if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x <= iconWidth else event.x >= width - iconWidth
    }
}
