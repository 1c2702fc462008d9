/*
 * A toolbar search field with a back button and an inline error line. Text pushed in through
 * searchValue is written while suppressChanges is set, so listeners added through either
 * setOnTextChangeListener method ignore it. Each change of searchValue also brings the AllCaps
 * input filter in line with the allCaps flag. errorText shows or hides the error line and the
 * input's warning icon together.
 */
package ru.dalvenix.common.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenrozo.android.lib.design.input.Input
import com.fenrozo.android.lib.design.input.InputFormatter
import ru.dalvenix.common.R
import textdata.TextChangeWatcher
import textdata.TextData

class ToolbarSearchView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    private val back: View by lazy { findViewById<View>(R.id.back) }
    private val input: Input by lazy { findViewById<Input>(R.id.input) }
    private val errorTextView: TextView by lazy { findViewById<TextView>(R.id.error_text) }
    /**
     * This flag is read only when searchValue changes, so toggling it alone neither adds nor
     * removes the AllCaps filter.
     */
    var allCaps: Boolean = true

    var editable: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                input.isEnabled = value
                // On re-enable the cursor moves to the end of the current text, or to 0 when the
                // text is null.
                if (value) input.setSelection(input.text?.length ?: 0)
            }
        }

    /**
     * Assigning an equal value does nothing; assigning null still syncs the filters but leaves the
     * input text untouched.
     */
    var searchValue: String? = null
        set(value) {
            if (field != value) {
                field = value
                val allFilters = input.filters
                val filter = allFilters.findLast { it is InputFilter.AllCaps }
                if (allCaps && filter == null) {
                    input.addFilter(InputFilter.AllCaps())
                } else if (!allCaps && filter != null) {
                    // Example: with allCaps false and filters [LengthFilter, AllCaps], only
                    // LengthFilter remains after this line.
                    input.filters = allFilters.filter { it !is InputFilter.AllCaps }.toTypedArray()
                }
                field?.also {
                    // Skipping text that already matches avoids rewriting the input with identical
                    // content.
                    if (it != input.text.toString()) {
                        // The flag is set only around setInputText, so the watchers ignore the
                        // change it causes, while later typing still reaches them.
                        suppressChanges = true
                        input.setInputText(it)
                        suppressChanges = false
                    }
                }
            }
        }

    private var suppressChanges = false

    var errorText: TextData? = null
        set(value) {
            if (field != value) {
                field = value
                // Null clears and hides the error line and removes the warning icon.
                if (value == null) {
                    errorTextView.text = ""
                    errorTextView.visibility = View.GONE
                    input.hideWarningIcon()
                } else if (value is TextData.TextFromRes) {
                    // The resource text is formatted with its args spread as varargs.
                    errorTextView.text = context.getString(value.resId, *value.args)
                    errorTextView.visibility = View.VISIBLE
                    input.showWarningIcon()
                } else if (value is TextData.TextPlain) {
                    errorTextView.text = value.value
                    errorTextView.visibility = View.VISIBLE
                    input.showWarningIcon()
                }
            }
        }

    init {
        inflate(context, R.layout.toolbar_search_view, this)
        // Suggestions are turned off and the visible-password variation is added; the AllCaps
        // filter starts on, matching the default of allCaps.
        input.setFormatterType(InputFormatter(0))
        input.inputType = input.inputType or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        input.addFilter(InputFilter.AllCaps())
    }

    fun setOnBackClickListener(onBackClick: () -> Unit) {
        back.setOnClickListener { onBackClick.invoke() }
    }

    fun hideKeyboard() {
        val view: View = input
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.rootView.windowToken, 0)
        // Hand the focus to the nearest focusable parent, otherwise clear it
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is ViewGroup && parent.isFocusable) {
                parent.requestFocus()
                return
            }
            parent = parent.parent
        }
        view.rootView.clearFocus()
    }

    /**
     * Each call adds another watcher and does not replace the earlier one.
     */
    fun setOnTextChangeListener(onTextChange: (String) -> Unit) {
        input.addTextChangedListener(TextChangeWatcher { newText: String ->
            if (!suppressChanges) onTextChange.invoke(newText)
        })
    }

    fun setOnTextChangeListenerWithFocus(onTextChange: (String) -> Unit) {
        // This also drops changes made while the input lacks focus, for example when clearInput
        // runs while focus is elsewhere.
        input.addTextChangedListener(TextChangeWatcher { newText: String ->
            if (input.hasFocus() && !suppressChanges) onTextChange.invoke(newText)
        })
    }

    fun clearInput() {
        // This is not wrapped in suppressChanges, so watchers from setOnTextChangeListener receive
        // the emptied text; searchValue keeps its old value.
        input.text?.clear()
    }

    fun requestSearchFocus() {
        input.requestFocus()
    }

    fun clearSearchFocus() {
        input.clearFocus()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
