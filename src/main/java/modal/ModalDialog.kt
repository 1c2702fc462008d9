/*
 * Builds a themed, non-cancelable modal dialog whose content layout, compact or default, is chosen
 * from a style attribute. The companion factory creates the dialog, attaches the chosen layout,
 * wraps it in a delegating view and hands that wrapper and the dialog to a caller lambda for
 * setup. The wrapper forwards all content calls to the layout and, when constructed, sets its
 * close action to dismiss the dialog.
 */
package modal

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import design.R

class ModalDialog(context: Context, theme: Int) : Dialog(context, theme) {

    interface ModalView {
        fun setButtonsOrientation(orientation: Int)
        fun setSubtitle(@StringRes text: Int)
        fun setSubtitle(text: CharSequence?)
        fun setTitle(@StringRes text: Int)
        fun setTitle(text: String?)
        fun addButton(@StringRes text: Int, action: (() -> Unit)?)
        fun addSecondaryButton(@StringRes text: Int, action: (() -> Unit)?)
        fun setImage(res: Int)
        fun setCustomView(view: View)
        fun setOnCloseClicked(action: (() -> Unit)?)
    }

    companion object {
        /**
         * The caller lambda p runs after the content view is attached and the close action is
         * wired, so its setup applies to the live layout and may replace that close action.
         */
        fun create(context: Context, p: (ModalView, ModalDialog) -> Unit): ModalDialog {
            val typedArray = context.obtainStyledAttributes(
                null, R.styleable.ModalDialog, 0, R.style.Widget_Dalvenix_Modal
            )

            // A missing style name becomes an empty string rather than null so it can be compared
            // with the compact name below.
            val style = typedArray.getString(R.styleable.ModalDialog_modalStyleName) ?: ""
            val compactModalStyle = context.getString(R.string.modal_style_compact)

            // Falls back to the modal theme overlay when the style sets no theme.
            val themeRes = typedArray.getResourceId(R.styleable.ModalDialog_modalTheme, R.style.ThemeOverlay_Dalvenix_Modal)

            val dialog = ModalDialog(context, themeRes)

            lazy(WindowAnimationDuration(dialog))

            // The same dismiss action is handed to whichever layout gets built.
            val dismissAction = DismissDialogAction(dialog)
            // The compact layout is used when the style name matches the compact modal style
            val (view, modalView) = if (style == compactModalStyle) {
                val compactView = CompactModalView(context)
                Pair<FrameLayout, ModalView>(compactView, compactView.apply { setDismissAction(dismissAction) })
            } else {
                val defaultView = DefaultModalView(context)
                Pair<FrameLayout, ModalView>(defaultView, defaultView.apply { setDismissAction(dismissAction) })
            }

            // Back presses do not cancel the dialog, so closing goes through the dismiss actions
            // wired into the view.
            dialog.setCancelable(false)

            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            dialog.setContentView(view, layoutParams)

            // Constructing the wrapper installs a close action on the layout that dismisses this
            // dialog.
            val delegatingView = DelegatingModalView(dialog, modalView)

            p.invoke(delegatingView, dialog)

            // The typed array is recycled only after every attribute read and the caller's setup
            // are done.
            typedArray.recycle()
            return dialog
        }
    }

    /**
     * Forwards each ModalView call to the wrapped layout while keeping the dialog reachable for
     * the close action.
     */
    class DelegatingModalView(
        val dialog: ModalDialog,
        modalView: ModalView
    ) : ModalView {

        /**
         * The wrapped view must be both a FrameLayout and a ModalView; this cast and the ModalView
         * casts in the forwarders throw otherwise.
         */
        val content: FrameLayout = modalView as FrameLayout

        /**
         * Gives closing a default of dismissing the dialog, which a later setOnCloseClicked call
         * replaces.
         */
        init {
            modalView.setOnCloseClicked(DismissCloseAction(this))
        }

        override fun addButton(@StringRes text: Int, action: (() -> Unit)?) {
            (content as ModalView).addButton(text, action)
        }

        override fun addSecondaryButton(@StringRes text: Int, action: (() -> Unit)?) {
            (content as ModalView).addSecondaryButton(text, action)
        }

        // Buttons are always laid out vertically, whatever orientation is requested
        override fun setButtonsOrientation(orientation: Int) {
            (content as ModalView).setButtonsOrientation(LinearLayout.VERTICAL)
        }

        override fun setCustomView(view: View) {
            (content as ModalView).setCustomView(view)
        }

        override fun setImage(res: Int) {
            (content as ModalView).setImage(res)
        }

        override fun setOnCloseClicked(action: (() -> Unit)?) {
            (content as ModalView).setOnCloseClicked(action)
        }

        override fun setSubtitle(@StringRes text: Int) {
            (content as ModalView).setSubtitle(text)
        }

        override fun setTitle(@StringRes text: Int) {
            (content as ModalView).setTitle(text)
        }

        override fun setSubtitle(text: CharSequence?) {
            (content as ModalView).setSubtitle(text)
        }

        override fun setTitle(text: String?) {
            (content as ModalView).setTitle(text)
        }
    }
}
