/*
 * Binds a text-input item to a recycler row whose root view is an Input. Each bind sets the hint,
 * enabled state, text, input type, clear button, right icon and password masking from the bound
 * item. One text watcher is moved from bind to bind, and it reports each edit to the text-change
 * callback together with the item's label resource. A tap on the right icon is passed to the icon
 * callback with the bound item.
 */
package ru.dalvenix.items.inputitem

import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import com.fenrozo.android.lib.design.input.Input
import changepassword.RightIconClickHandler
import changepassword.TextChangeHandler
import app.recycler.ItemViewHolder
import ru.dalvenix.R
import ru.dalvenix.items.inputitem.InputTextItem.InputType
import textdata.TextChangeWatcher

class InputItemViewHolder(
    parent: ViewGroup,
    val onEventCallback: TextChangeHandler,
    val onIconCallback: RightIconClickHandler
) : ItemViewHolder<InputTextItem>(R.layout.item_input, parent) {

    private val input: Input = itemView as Input
    /**
     * Created once per holder, so the same instance can be removed and added again on each bind.
     * It reads item at call time, so reports carry the label of whichever item is bound now.
     */
    private val textWatcher: TextChangeWatcher = TextChangeWatcher(this::onTextChange)

    override fun onBind() {

        // The cursor is hidden only for EMAIL items on Xiaomi devices running Android Q. Nothing
        // in this class sets it back to visible.
        if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)){
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                if(item.type == InputTextItem.InputType.EMAIL){
                    input.isCursorVisible = false
                }
            }
        }


        with(input) {
            setHint(item.labelResId)
            with(input) {
                removeTextChangedListener(textWatcher) // перестраховачка на случай метод вызовется несколько раз с последующим добавлением в колбэки
                input.addTextChangedListener(textWatcher)
            }
            setOnFocusChangeListener(null)
            isEnabled = item.enabled
            setInputText(item.text)
            setInputType(item.type.inputType)

            // EMAIL and any other types leave the clear button as an earlier bind set it.
            when (item.type) {
                InputType.PHONE -> setClearButton(true)
                InputType.PASSWORD -> setClearButton(false)
                InputType.TEXT -> setClearButton(true)
                else -> Unit
            }
        }
        updateRightIcon(false)
        updatePasswordMode()
    }

    /**
     * Masks the text when passwordHidden is set, otherwise shows it as plain text.
     */
    private fun updatePasswordMode() {
        with(item) {
            if (this.passwordHidden) input.transformationMethod =
                PasswordTransformationMethod.getInstance()
            else input.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * With an icon and isTextChanged false, the icon shows only when the text is not empty. For
     * example, text "" hides it, but the click listener is still attached. Without an iconId, both
     * the icon and the listener are cleared.
     */
    private fun updateRightIcon(isTextChanged: Boolean) {
        with(item) {
            iconId?.let {
                if (isTextChanged) {
                    input.setRightIcon(it)
                }
                else {
                    if (text.isNotEmpty()) {
                        input.setRightIcon(it)
                    }
                    else {
                        input.setRightIcon(null)
                    }
                }
                input.setRightIconListener { onIconClicked(item) }
            } ?: run {
                input.setRightIcon(null)
                input.setRightIconListener(null)
            }
        }
    }

    private fun onIconClicked(item: InputTextItem) = onIconCallback.invoke(item)
    private fun onTextChange(text: String) = onEventCallback.invoke(text, item.labelResId)
}
