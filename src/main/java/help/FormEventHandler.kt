/*
 * Routes one untyped value to a handler chosen by kind, casting both the value and the stored
 * receiver to the types that handler expects. A button value either hides the keyboard, clears
 * focus and dispatches SetLoading(false), or wires the attachment sheet's three buttons and shows
 * the sheet. A text value is passed, with the item's label resource, to the view holder's
 * callback, and the input's right icon is then updated.
 */
package help

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.fenrozo.android.lib.design.input.Input
import dialogs.DialogShower
import help.dialog.CameraClickListener
import help2.HelpAction
import ru.dalvenix.items.inputitem.InputItemViewHolder
import ru.dalvenix.items.inputitem.InputTextItem
import ui.button.ButtonStyle2

/**
 * Function reference shared by two receivers: [kind] 0 handles button events
 * on an [OrderFormView], any other value handles text changes on an [InputItemViewHolder].
 */
class FormEventHandler(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * A value or receiver of the wrong type for the chosen kind throws ClassCastException at the
     * cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onButtonClick(value as ButtonStyle2)
            else -> onValueChanged(value as String)
        }
    }

    private fun onButtonClick(value: ButtonStyle2) {
        val formView = receiver as OrderFormView
        if (value is ButtonStyle2.CompactStyle) {
            // The safe cast leaves the manager null when the service is missing, and hiding is
            // then skipped without error.
            val inputMethodManager = formView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(formView.rootView.windowToken, 0)
            formView.recyclerView.clearFocus()
            formView.presenter.dispatch(HelpAction.SetLoading(false))
        } else {
            val layout = formView.lazyLayout.value
            // Listeners are set again each time this branch runs, replacing earlier ones, and
            // always before the sheet is shown.
            layout.cameraButton?.setOnClickListener(CameraClickListener(layout))
            layout.galleryButton?.setOnClickListener { layout.pickImages() }
            layout.filesButton?.setOnClickListener { layout.pickFiles() }
            DialogShower.show(layout.sheet)
        }
    }

    private fun onValueChanged(value: String) {
        val viewHolder = receiver as InputItemViewHolder
        viewHolder.onEventCallback.invoke(value, (viewHolder.item as InputTextItem).labelResId)
        val iconId = (viewHolder.item as InputTextItem).iconId
        if (iconId != null) {
            // The icon follows emptiness: it is removed when the text becomes empty and restored
            // from iconId when text appears.
            (viewHolder.itemView as Input).setRightIcon(if (value.isEmpty()) null else iconId)
        }
    }
}
