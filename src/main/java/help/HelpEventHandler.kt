package help

import android.widget.Toast
import app.dialog.DialogButton
import app.dialog.DialogConfig
import app.reports.ui2.ToastEffect
import dashboard.ui.DashboardFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dalvenix.help.mvi.entity.HelpOneTimeEvent
import ui.dialogs.showSafely

/**
 * Function reference shared by two receivers: [kind] 0 handles help screen events
 * on a [HelpFragment], any other value handles toast events on a [DashboardFragment].
 */
class HelpEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // A value of the wrong type for the kind throws ClassCastException; HelpFragment
            // builds this handler with kind 0.
            0 -> showDialogByEvent(value as HelpOneTimeEvent)
            else -> showToastByEvent(value as ToastEffect)
        }
    }

    private fun showDialogByEvent(value: HelpOneTimeEvent) {
        // receiver must be the HelpFragment given at construction, or this cast throws.
        val fragment = receiver as HelpFragment
        // Only the first button of the uploading-error and error dialogs has an action,
        // dispatching SetLoading(true) and SetLoading(false) respectively. Events not listed fall
        // to else and show nothing.
        when (value) {
            is HelpOneTimeEvent.ShowThemesDialog -> {
                // The first themes event creates the decorator. Items are set before the sheet is
                // shown, so it opens already filled.
                val decorator = fragment.helpView.lazyDecorator.value
                decorator.adapter.setItems(value.themes)
                val sheet = decorator.sheet
                showSafely(sheet)
                // When behavior is null, the sheet is shown without being expanded.
                sheet.behavior?.expand()
            }
            is HelpOneTimeEvent.NoDialog -> fragment.helpView.showDialog(value.dialog)
            is HelpOneTimeEvent.ShowFilesUploadingErrorDialog -> DialogConfig.ShowFilesUploadingErrorDialog(
                2131951829,
                2131951828,
                null,
                DialogButton(2131951826, EnableDetailsAction(fragment)),
                DialogButton(2131951827, null),
            ).let { fragment.helpView.showDialog(it) }
            is HelpOneTimeEvent.ShowFilesUploadingInProcessDialog -> DialogConfig.ShowFilesUploadingInProcessDialog(
                2131951824,
                2131951823,
                null,
                DialogButton(2131951822, null),
            ).let { fragment.helpView.showDialog(it) }
            is HelpOneTimeEvent.ShowErrorDialog -> DialogConfig.ShowErrorDialog(
                2131951820,
                2131951819,
                null,
                DialogButton(2131951818, DisableDetailsAction(fragment)),
                DialogButton(2131951822, null),
            ).let { fragment.helpView.showDialog(it) }
            is HelpOneTimeEvent.ShowSuccessDialog -> fragment.helpView.showDialog(DialogConfig.ErrorDialog)
            is HelpOneTimeEvent.ShowWaitDialog -> fragment.helpView.showDialog(DialogConfig.WarningDialog)
            else -> Unit
        }
    }

    private fun showToastByEvent(value: ToastEffect) {
        val fragment = receiver as DashboardFragment
        // Any ToastEffect other than ShowToast is ignored. The text resolves against the
        // fragment's context, while the toast uses the root view's context.
        if (value is ToastEffect.ShowToast) {
            val dashboardView = fragment.dashboardView
            val text = value.printableText.resolve(fragment.requireContext())
            val toast = Toast.makeText(dashboardView.rootView.context, text, Toast.LENGTH_LONG)
            toast.show()
        }
    }
}
