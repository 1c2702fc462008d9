/*
 * Turns one-time help events and toast effects into UI, choosing the branch by kind and casting
 * the stored receiver to a HelpFragment or to any Fragment. Help events fill and show the themes
 * sheet, dismiss the current dialog, or build a DialogConfig that is shown through the fragment's
 * helpView. Some of those dialogs carry a button whose action dispatches SetLoading back into the
 * fragment's view model. Toast effects resolve their text against the fragment's context and show
 * a long toast. Event types with no branch are ignored.
 */
package help

import android.widget.Toast
import app.dialog.DialogButton
import app.dialog.DialogConfig
import app.reports.ui2.ToastEffect
import androidx.fragment.app.Fragment
import dialogs.DialogShower
import help2.HelpDialogEffect as HelpOneTimeEvent
import ru.dalvenix.R

/**
 * Function reference shared by two receivers: [kind] 0 handles help screen events
 * on a [HelpFragment], any other value handles toast events on a fragment (the dashboard's).
 */
class HelpEventHandler(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // HelpFragment registers this handler with kind 0, so its events take the dialog
            // branch.
            0 -> showDialogByEvent(value as HelpOneTimeEvent)
            else -> showToastByEvent(value as ToastEffect)
        }
    }

    private fun showDialogByEvent(value: HelpOneTimeEvent) {
        val fragment = receiver as HelpFragment
        // The upload-failure dialog's first button dispatches SetLoading(true) and the error
        // dialog's first button dispatches SetLoading(false). Their second buttons, and the info
        // dialog's single button, carry no action. Unmatched events fall to else and do nothing.
        when (value) {
            is HelpOneTimeEvent.ShowThemesDialog -> {
                // The adapter is refilled with the event's themes before the sheet is shown, so
                // the sheet opens with the current list.
                val decorator = fragment.helpView.lazyDecorator.value
                // Generic casts are unchecked at run time, so a non-ListItem element would fail
                // only when the adapter reads it.
                @Suppress("UNCHECKED_CAST")
                decorator.adapter.updateItems(value.themes as List<app.list.ListItem>)
                val sheet = decorator.dialog
                DialogShower.show(sheet)
                // When the sheet has no delegate, it is shown without being expanded.
                sheet.delegate?.expand()
            }
            is HelpOneTimeEvent.NoDialog -> fragment.helpView.currentDialog?.dismiss()
            is HelpOneTimeEvent.ShowFilesUploadingErrorDialog -> DialogConfig.ConfirmDialog(
                R.string.help_upload_failed_title,
                R.string.help_upload_failed_message,
                null,
                DialogButton(R.string.help_upload_failed_send_action, EnableDetailsAction(fragment)),
                DialogButton(R.string.help_upload_failed_cancel_action, null),
            ).let { fragment.helpView.showDialog(it) }
            is HelpOneTimeEvent.ShowFilesUploadingInProcessDialog -> DialogConfig.InfoDialog(
                R.string.help_uploading_title,
                R.string.help_uploading_message,
                null,
                DialogButton(R.string.help_dialog_ok_action, null),
            ).let { fragment.helpView.showDialog(it) }
            is HelpOneTimeEvent.ShowErrorDialog -> DialogConfig.ConfirmDialog(
                R.string.help_error_title,
                R.string.help_error_message,
                null,
                DialogButton(R.string.help_error_retry_action, DisableDetailsAction(fragment)),
                DialogButton(R.string.help_dialog_ok_action, null),
            ).let { fragment.helpView.showDialog(it) }
            is HelpOneTimeEvent.ShowSuccessDialog -> fragment.helpView.showDialog(DialogConfig.ErrorDialog(R.string.help_sent_title, R.string.help_sent_message))
            is HelpOneTimeEvent.ShowWaitDialog -> fragment.helpView.showDialog(DialogConfig.InfoDialog(R.string.help_sending_title, R.string.help_sending_message))
            else -> Unit
        }
    }

    private fun showToastByEvent(value: ToastEffect) {
        val fragment = receiver as Fragment
        // Effects other than ShowToast produce nothing.
        if (value is ToastEffect.ShowToast) {
            // requireContext and requireView throw IllegalStateException if the fragment is
            // detached or has no view when the effect arrives.
            val text = value.printableText.resolve(fragment.requireContext())
            val toast = Toast.makeText(fragment.requireView().rootView.context, text, Toast.LENGTH_LONG)
            toast.show()
        }
    }
}
