package fullscreenerror.ui

import android.view.ViewGroup
import android.widget.TextView
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.button.Button
import extensions.hide
import extensions.setTextOrHide
import extensions.show
import app.report2.ActionClickListener

class FullScreenErrorViewHolder(
    parent: ViewGroup,
    val onButtonClick: ButtonClickHandler
) : ItemViewHolder<FullScreenErrorItem>(R.layout.itm_ui_error, parent) {

    private val actionButton = findView<Button>(R.id.actionBtn)
    private val messageView = findView<TextView>(R.id.message)

    override fun onBind() {
        val ctx = context
        val email = currentItem.buttonText.resolve(ctx)

        // The button is hidden when the resolved text is null or empty.
        if (!email.isNullOrEmpty()) {
            actionButton.show()
            actionButton.text = email
        } else {
            actionButton.hide()
        }

        // The listener is set again on every bind.
        actionButton.setOnClickListener(ActionClickListener(this, 2))
        actionButton.isLoading = currentItem.buttonIsLoading
        // While loading, taps are ignored so the action cannot be repeated.
        actionButton.isClickable = !currentItem.buttonIsLoading

        messageView.setTextOrHide(currentItem.errorText.resolve(ctx))
    }
}
