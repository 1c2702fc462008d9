/*
 * Binds a FullScreenErrorItem into the itm_ui_error layout, resolving both texts against the
 * view's context and reflecting the loading flag on the action button.
 */
package fullscreenerror.ui

import android.view.ViewGroup
import android.widget.TextView
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.button.Button
import ru.dalvenix.R
import ui.hide
import ui.setTextOrHide
import ui.show

class FullScreenErrorViewHolder(
    parent: ViewGroup,
    val onButtonClick: ButtonClickHandler
) : ItemViewHolder<FullScreenErrorItem>(R.layout.itm_ui_error, parent) {

    private val actionButton = findView<Button>(R.id.actionBtn)
    private val messageView = findView<TextView>(R.id.message)

    override fun onBind() {
        val ctx = context
        val email = item.buttonText.resolve(ctx)

        // A null or empty button text hides the button.
        if (!email.isNullOrEmpty()) {
            actionButton.show()
            actionButton.text = email
        } else {
            actionButton.hide()
        }

        actionButton.setOnClickListener { onButtonClick.invoke() }
        actionButton.isLoading = item.buttonIsLoading
        // This is set after the listener because setOnClickListener makes a view clickable again;
        // in the reverse order, a loading button would still take taps.
        actionButton.isClickable = !item.buttonIsLoading

        messageView.setTextOrHide(item.errorText.resolve(ctx))
    }
}
