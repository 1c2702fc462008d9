/*
 * Binds a promo-code row that shows either an editable input with a submit button or a finished
 * hint text, depending on the item's status. Listeners are attached once, when the holder is
 * built. Text edits hide the error subtext while the status is editable and are forwarded to
 * onChangeText. A button tap sends the current text to onButtonClick. setContainerText and
 * setLoadingState can also be called from outside to show an error or a loading state without
 * rebinding.
 */
package ru.dalvenix.items.promo

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenrozo.android.lib.design.button.Button
import com.fenrozo.android.lib.design.component_container.ComponentContainer
import com.fenrozo.android.lib.design.input.Input
import com.fenrozo.android.lib.design.input.InputFormatter
import app.text.ErrorMessage
import app.logging.LogFacade
import app.recycler.ItemViewHolder
import ru.dalvenix.R
import textdata.TextChangeWatcher

class PromocodeViewHolder(
    parent: ViewGroup,
    private val onButtonClick: (String) -> Unit,
    private val onChangeText: (String) -> Unit
) : ItemViewHolder<PromocodeItem>(R.layout.item_promo, parent) {

    private val titleView = findView<TextView>(R.id.promoTitle)
    internal val componentContainer = findView<ComponentContainer>(R.id.promoContainer)
    /**
     * The watcher checks item on each edit, so it follows whichever item is bound at the time.
     */
    val codeInput: Input = findView<Input>(R.id.promoInput).apply {
        setFormatterType(InputFormatter(0))
        addTextChangedListener(TextChangeWatcher { text ->
            if (item.promocodeStatus is PromocodeItem.PromocodeStatus.EditableStatus) {
                componentContainer.hideSubText()
            }
            onChangeText.invoke(text)
        })
    }
    private val submitButton = findView<Button>(R.id.promoButton).apply {
        setOnClickListener { onButtonClicked() }
    }
    private val hintView = findView<TextView>(R.id.promoSuccessHint)

    override fun onBind() {

        LogFacade.logVerbose("PRMOCODE_ITEM_ID", "PromocodeViewHolder setViewData")

        titleView.text = item.header
        // An editable status shows the container, input and button and hides the hint. A finished
        // status shows only the hint. The title shows in both cases.
        val editable = item.promocodeStatus is PromocodeItem.PromocodeStatus.EditableStatus
        val editableNotVisibility = if (editable) View.VISIBLE else View.GONE
        componentContainer.setVisibility(editableNotVisibility)
        codeInput.setVisibility(editableNotVisibility)
        submitButton.setVisibility(editableNotVisibility)
        hintView.setVisibility(if (editable) View.GONE else View.VISIBLE)
        when (val status = item.promocodeStatus) {
            is PromocodeItem.PromocodeStatus.EditableStatus -> {
                codeInput.setHint(status.hint)
                // The flags are ORed into the current type, so repeating this on every bind sets
                // no extra bits.
                codeInput.setInputType(codeInput.getInputType() or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                codeInput.addFilter(InputFilter.AllCaps())
                // Shows the status error when there is one, otherwise clears any earlier subtext.
                status.promoError?.let { setContainerText(it) } ?: componentContainer.hideSubText()
                submitButton.text = status.buttonText
                setLoadingState(status.promoLoading)
            }
            is PromocodeItem.PromocodeStatus.FinishedStatus -> {
                hintView.setText(status.textStatus, TextView.BufferType.SPANNABLE)
            }
        }
    }

    internal fun setContainerText(message: ErrorMessage?) {
        // A null message, or one that resolves to null, falls back to the common error string.
        ComponentContainer.showError(componentContainer, message?.resolve(componentContainer.context) ?: componentContainer.context.getString(R.string.common_error_message))
    }

    internal fun setLoadingState(isLoading: Boolean) {
        with(submitButton) {
            setLoading(isLoading)
            // Blocking clicks during loading stops repeat submits.
            isClickable = !isLoading
        }
        // The enabled change is posted to the view's queue, so it runs after the current pass.
        codeInput.post { codeInput.isEnabled = !isLoading }
        val position = codeInput.getText()?.length ?: 0
        // When loading ends, the cursor moves to the end of the text. For "ABC" it goes to
        // position 3, and empty text is skipped.
        if (!isLoading && position != 0) {
            codeInput.setSelection(position)
        }
    }

    /**
     * Null text is sent as an empty string.
     */
    private fun onButtonClicked() = onButtonClick.invoke(codeInput.text?.toString().orEmpty())
}
