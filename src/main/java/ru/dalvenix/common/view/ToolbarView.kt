/*
 * A toolbar row with a back icon and a text label, inflated from its own layout and bound in init.
 * The property setters run only on assignment, so at construction the visibility of both views
 * comes from the layout, not from the initial values.
 */
package ru.dalvenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.dalvenix.common.R

class ToolbarView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, DEFAULT_STYLE) {

    private val backIconView: ImageView
    private val textView: TextView

    /**
     * Visibility is applied on every assignment, even when the value is unchanged; false uses
     * GONE, so the icon takes no space.
     */
    var backIsShow: Boolean = true
        set(value) {
            field = value
            backIconView.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The initial false is never applied at construction; the label keeps the visibility the
     * layout gives it until textIsShow is assigned.
     */
    var textIsShow: Boolean = false
        set(value) {
            field = value
            textView.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        inflate(context, R.layout.toolbar_view, this)
        backIconView = findViewById(R.id.tool_bar_back_icon)
        textView = findViewById(R.id.tool_bar_text)
    }

    fun setBackIcon(@DrawableRes drawableRes: Int) {
        backIconView.setImageResource(drawableRes)
    }

    fun setOnBackClickListener(onBackClick: () -> Unit) {
        backIconView.setOnClickListener { onBackClick.invoke() }
    }

    fun setText(@StringRes strRes: Int) {
        textView.setText(strRes)
    }

    fun setOnTextClickListener(onTextClick: () -> Unit) {
        textView.setOnClickListener { onTextClick.invoke() }
    }

    companion object {
        /**
         * This is passed to the RelativeLayout constructor as the default style attribute; 0 means
         * no theme attribute supplies defaults.
         */
        const val DEFAULT_STYLE = 0
    }
}
