/*
 * Drives the bad-feedback screen view. init builds a RecyclerView of text, button, text-input and
 * empty items plus a toolbar, and user input from them becomes actions dispatched to the store
 * holder. Incoming states replace the list items through the diffing adapter, and messages appear
 * as long toasts. Keyboard visibility becomes HideDivider actions, and showRatingDialog shows a
 * modal with one button.
 */
package feedback2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.button.ButtonDelegate
import app.decoration.ItemSpacingDecoration
import app.list.EmptyItemDelegate
import app.rater.RaterCallbacks
import app.ui.text.TextItemDelegate
import dialogs.DialogShower
import app.feedback.BadFeedbackAction
import app.feedback.BadFeedbackState
import ru.dalvenix.R
import feedback3.BadFeedbackStoreHolder
import app.text.MessageText
import modal.ModalDialog
import ru.dalvenix.common.view.ToolbarView
import ui.inputtext.InputTextAdapterDelegate
import ui.lookup.Sentinels

class BadFeedbackViewImpl(
    private val rootView: View,
    val viewModel: BadFeedbackStoreHolder,
    val appRaterManager: RaterCallbacks,
) : BadFeedbackView {

    private val context: Context = rootView.context

    /**
     * Holds the last dialog shown, so a repeated showRatingDialog dismisses it before showing a
     * new one.
     */
    private var ratingDialog: ModalDialog? = null

    private val adapter: FeedbackItemsDiff

    init {
        // The cast throws if the layout has no view with this id.
        val recyclerView = rootView.findViewById<View>(R.id.feedback_recyclerview) as RecyclerView

        val textItemRecyclerDelegate = TextItemDelegate()

        // Hides the soft keyboard before dispatching Init (send).
        val feedbackActionDelegate = ButtonDelegate({
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Passing 0 sets no hide flags.
            inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
            viewModel.dispatch(BadFeedbackAction.Init)
        })

        // This is called with the input text, and each call dispatches ChangeMessage.
        val sendClickListener: (String) -> Unit = { contact ->
            viewModel.dispatch(BadFeedbackAction.ChangeMessage(contact))
        }

        adapter = FeedbackItemsDiff(
            listOf<com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<app.list.ListItem>>>(
                textItemRecyclerDelegate,
                feedbackActionDelegate,
                InputTextAdapterDelegate(sendClickListener),
                EmptyItemDelegate()
            )
        )

        val toolbarView = rootView.findViewById<View>(R.id.feedback_view_toolbar) as ToolbarView

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemSpacingDecoration(
                    true,
                    context.resources.getDimension(R.dimen.space_4).toInt(),
                    10
                )
            )
            // The qualified this is needed because inside apply a bare adapter names the
            // RecyclerView's own property.
            adapter = this@BadFeedbackViewImpl.adapter
        }

        toolbarView.apply {
            setBackIcon(R.drawable.home_ic_arrow_left_24_default)
            // The back icon does not navigate by itself; it dispatches AttachFile with
            // NoneSentinel to the store.
            setOnBackClickListener {
                viewModel.dispatch(BadFeedbackAction.AttachFile(Sentinels.NoneSentinel))
            }
        }
    }

    override fun render(state: BadFeedbackState) {
        adapter.updateItems(state.items)
    }

    override fun showMessage(message: MessageText) {
        Toast.makeText(rootView.context, message.resolve(rootView.context), Toast.LENGTH_LONG).show()
    }

    override fun onValueChanged(value: Boolean) {
        // Receives the keyboard-shown flag forwarded by the fragment; true means the keyboard is
        // visible.
        viewModel.dispatch(BadFeedbackAction.HideDivider(value))
    }

    override fun showRatingDialog() {
        ratingDialog?.dismiss()

        val modalDialog = ModalDialog.create(context) { modalView, dialog ->
                modalView.setTitle(R.string.rating_modal_title)
                modalView.setSubtitle(R.string.rating_modal_subtitle)
                // The button handler gets this view and the dialog being built.
                modalView.addButton(R.string.rating_modal_action, RatingButtonClick(this@BadFeedbackViewImpl, dialog))
            }
        ratingDialog = modalDialog
        DialogShower.show(modalDialog)
    }
}
