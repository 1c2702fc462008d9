/*
 * Recycler view holder that binds an InputTextContainerItem to a ComponentContainer wrapping an
 * Input field. Typing flows from the text watcher into item.text, clears any error on the item,
 * and reaches onTextChange through notifyTextChanged. onBind pushes the whole item into the views,
 * while restoreState applies only the parts named in a payload Bundle. The shared
 * suppressTextEvents flag is raised around each programmatic setInputText so the watcher does not
 * echo the item's own text back.
 */
package ru.dalvenix.items.Inputitemcontainer

import android.os.Bundle
import android.view.ViewGroup
import app.focus.FocusRequester
import app.recycler.ItemViewHolder
import app.ui.clicks.InputItemClickListener
import com.fenrozo.android.lib.design.component_container.ComponentContainer
import com.fenrozo.android.lib.design.input.ComponentType
import com.fenrozo.android.lib.design.input.Input
import com.fenrozo.android.lib.design.input.InputFormatter
import ru.dalvenix.R
import textdata.TextChangeWatcher

open class InputTextContainerViewHolder(parent: ViewGroup,
                                   val onTextChange: (String, Int) -> Unit,
                                   val onClick: (Int) -> Unit):
    ItemViewHolder<InputTextContainerItem>(R.layout.sdk_pro_input_text, parent), FocusRequester {

    private val container = itemView as ComponentContainer
    internal val input = findView<Input>(R.id.input_text)

    /**
     * Set true only around the setInputText calls in onBind and restoreState; while it is set, the
     * watcher returns early.
     */
    var suppressTextEvents: Boolean = false

    init {
        input.setFormatterType(InputFormatter(0))
        input.addTextChangedListener(TextChangeWatcher {
            if (suppressTextEvents) return@TextChangeWatcher
            @Suppress("NAME_SHADOWING") var it = it

            // item.text keeps the text as the watcher received it, before any deformatting, so a
            // rebind shows the same string.
            item.text = it

            // Any edit resets an error to NORMAL and drops the message, so the sub text clears on
            // the next bind or INPUT_STATE payload.
            if (item.errorMessage != null) {
                item.inputState = InputTextContainerItem.InputState.NORMAL
                item.errorMessage = null
            }

            // With a formatter, listeners get the deformatted value from the Input instead of the
            // on-screen string.
            it = if (item.formatter != null)
                input.deformattedText
            else
                it

            notifyTextChanged(item.hint, it)
        })
    }

    override fun onBind() {
        // NORMAL with a message shows it as neutral sub text, NORMAL without one hides the sub
        // text, and ERROR shows the message or unknown_error when it is null.
        when (item.inputState) {
            InputTextContainerItem.InputState.NORMAL -> {
                val errorText = item.errorMessage
                if (errorText != null) {
                    container.setSubText(
                        ComponentContainer.State.NORMAL,
                        errorText.resolve(context)
                    )
                } else {
                    container.hideSubText()
                }
            }
            InputTextContainerItem.InputState.ERROR -> {
                ComponentContainer.showError(
                    container, item.errorMessage?.resolve(context)
                        ?: context.getString(R.string.unknown_error)
                )
            }
        }

        when (item.iconState) {
            InputTextContainerItem.IconState.NORMAL -> { input.hideWarningIcon()
            }
            InputTextContainerItem.IconState.WARNING -> { input.showWarningIcon()
            }
        }

        input.setHint(item.hint)
        // Raised around setInputText so that binding does not run the watcher's write-back and
        // error reset.
        suppressTextEvents = true
        input.setInputText(item.text)
        suppressTextEvents = false
        input.setEnabled(item.isEnabled)


        // Editable items act as plain inputs with no click listener; read-only ones become SELECT
        // components whose taps go to InputItemClickListener.
        if (item.isEditable) {
            input.setComponentType(ComponentType.INPUT)
            input.setOnClickListener(null)
        } else {
            input.setComponentType(ComponentType.SELECT)
            input.setOnClickListener(InputItemClickListener(this))
        }

        // A null formatter leaves whatever formatter the Input already has, including one from an
        // item bound earlier to this holder.
        item.formatter?.let { input.setFormatterType(it) }

        input.setInputType(item.inputType.value)
        when (item.inputType) {
            InputTextContainerItem.InputType.TEXT -> {
                input.setClearButton(true)
            }
            InputTextContainerItem.InputType.TEXT_NO_CLEAR_BUTTON -> {
                input.setClearButton(false)
            }
            InputTextContainerItem.InputType.NUMBER_NO_CLEAR_BUTTON -> {
                input.setClearButton(false)
            }
        }
    }

    /**
     * Open so subclasses can change what is reported; the default forwards the text with item.hint
     * as the Int argument of onTextChange.
     */
    open fun notifyTextChanged(position: Int, text: String) = onTextChange(text, item.hint)

    /**
     * Partial update: the item is replaced first, then only views named by keys in payloads are
     * refreshed, and views for absent keys stay as they were.
     */
    fun restoreState(item: InputTextContainerItem, payloads: Bundle){
        this.item = item
        if (payloads.containsKey("TEXT_KEY")) {
            @Suppress("NAME_SHADOWING") var it = item.text
            if(it != input.text.toString()){
                suppressTextEvents = true
                input.setInputText(it)
                suppressTextEvents = false
            }
        }
        if (payloads.containsKey("EDITABLE_KEY")) {
            if (item.isEditable) {
                input.setComponentType(ComponentType.INPUT)
                input.setOnClickListener(null)
            } else {
                input.setComponentType(ComponentType.SELECT)
                input.setOnClickListener(InputItemClickListener(this))
            }
        }
        if (payloads.containsKey("ENABLED_KEY")) {
            input.setEnabled(item.isEnabled)
        }
        if (payloads.containsKey("SUBTEXT_KEY")) {
            // The SUBTEXT_KEY boolean chooses between the state-based sub text and hiding it; for
            // example, false hides the sub text even in ERROR state.
            if (payloads.getBoolean("SUBTEXT_KEY")) {
                when (item.inputState) {
                    InputTextContainerItem.InputState.NORMAL -> {
                        val errorText = item.errorMessage
                        if (errorText == null) {
                            container.hideSubText()
                        } else {
                            container.setSubText(
                                ComponentContainer.State.NORMAL,
                                errorText.resolve(context)
                            )
                        }
                    }
                    InputTextContainerItem.InputState.ERROR -> {
                        ComponentContainer.showError(
                            container, item.errorMessage?.resolve(context)
                                ?: context.getString(R.string.unknown_error)
                        )
                    }
                }
            } else {
                container.hideSubText()
            }
        }
        // Same sub text rules as onBind, applied whenever INPUT_STATE is present, whatever its
        // value.
        if (payloads.containsKey("INPUT_STATE")) {
            when(item.inputState){
                InputTextContainerItem.InputState.NORMAL -> {
                    val errorText = item.errorMessage
                    if (errorText != null) {
                        container.setSubText(
                            ComponentContainer.State.NORMAL,
                            errorText.resolve(context))
                    } else {
                        container.hideSubText()
                    }
                }
                InputTextContainerItem.InputState.ERROR -> {
                    ComponentContainer.showError(
                        container,
                        item.errorMessage?.resolve(context) ?: context.getString(R.string.unknown_error))
                }
            }
        }
    }

    final override fun requestFocus() {
        input.requestFocus()
    }
}
