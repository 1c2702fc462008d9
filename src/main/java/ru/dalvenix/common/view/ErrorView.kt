/*
 * An error panel with a title, a message and a button, inflated from its own layout with its
 * children bound once in init. The String setters fall back to resource defaults when given null,
 * while the resource-id overloads set the text directly with no fallback.
 */
package ru.dalvenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.fenrozo.android.lib.design.button.Button
import ru.dalvenix.common.R

class ErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val titleView: TextView
    private val messageView: TextView
    private val button: Button

    init {
        inflate(context, R.layout.error_view, this)
        titleView = findViewById(R.id.title)
        messageView = findViewById(R.id.message)
        button = findViewById(R.id.para)
    }

    /**
     * Despite the name, this wires only the inner button; also returns its non-null receiver, so
     * the elvis branch runs only for null and clears the button's listener.
     */
    fun setOnClickListener(onButtonClick: (() -> Unit)?) {
        onButtonClick?.also { action ->
            button.setOnClickListener { action.invoke() }
        } ?: also { button.setOnClickListener(null) }
    }

    fun setErrorTitle(title: String?) {
        // Null shows the generic R.string.error title instead of leaving the old text in place.
        titleView.text = title ?: context.getString(R.string.error)
    }

    fun setErrorTitle(@StringRes titleResId: Int) {
        titleView.setText(titleResId)
    }

    fun setErrorMessage(message: String?) {
        // Null falls back to R.string.error_base.
        messageView.text = message ?: context.getString(R.string.error_base)
    }

    fun setErrorMessage(@StringRes messageResId: Int) {
        messageView.setText(messageResId)
    }

    fun setButtonLabel(label: String?) {
        // Null restores the R.string.retry_label text, replacing any custom label set earlier.
        label?.also {
            button.text = it
        } ?: button.setText(R.string.retry_label)
    }

    fun setButtonLabel(@StringRes labelResId: Int) {
        button.setText(labelResId)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
