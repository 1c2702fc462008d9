/*
 * State and text change together through setSubText, and hideSubText returns to NORMAL and hides
 * the line. The sub-text view is added after the inflated children, so it sits last in the
 * vertical layout. When the container is built in code, the view is added on first use instead.
 */
package com.fenrozo.android.lib.design.component_container

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.logging.ThemeAttributes
import ru.dalvenix.R

/**
 * Wraps a field and shows a line of text under it: a hint in the NORMAL state, a message in the
 * ERROR state.
 */
open class ComponentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class State { NORMAL, ERROR }

    var state: State = State.NORMAL
        private set

    val subTextView: TextView = TextView(context).apply {
        visibility = View.GONE
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_item_size_small))
    }

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(subTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSubText(state: State, text: CharSequence?) {
        this.state = state
        // A container built in code never gets onFinishInflate, so the view is added here on first
        // use; the parent check keeps it from being added twice.
        if (subTextView.parent == null) {
            addView(subTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        val color = if (state == State.ERROR) R.attr.colorError else android.R.attr.textColorSecondary
        subTextView.setTextColor(ThemeAttributes.resolveColor(context, color))
        subTextView.text = text
        // Empty or null text hides the line, but the state still changes, so a container can be in
        // ERROR with no message shown.
        subTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun hideSubText() {
        state = State.NORMAL
        subTextView.text = null
        subTextView.visibility = View.GONE
    }

    companion object {
        /**
         * JvmStatic lets Java call showError on the class itself.
         */
        @JvmStatic
        fun showError(container: ComponentContainer, text: CharSequence?) {
            container.setSubText(State.ERROR, text)
        }
    }
}
