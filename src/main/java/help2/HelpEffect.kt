/*
 * One-time signals from help screen handling: dialogs, a toast, a refresh of the form with new
 * details or a return to the default form, and named start and finish markers. All are data types,
 * so equal payloads compare equal.
 */
package help2

import help.model.HelpFormDetails
import app.text.MessageText

sealed interface HelpEffect {
    data object ShowWaitDialog : HelpEffect
    data object ShowSuccessDialog : HelpEffect
    data object ShowErrorDialog : HelpEffect
    data object ShowFilesUploadingInProcessDialog : HelpEffect
    data object ShowFilesUploadingErrorDialog : HelpEffect
    data object ShowDefaultForm : HelpEffect
    data class RefreshForm(
        val formDetails: HelpFormDetails
    ) : HelpEffect

    data class ShowToast(val text: MessageText) : HelpEffect
    data class ShowThemesDialog(val list: ArrayList<*>) : HelpEffect

    /** Marks the start and the end of one action's handling (see HelpActor.processAction). */
    data class ActionStarted(val name: String) : HelpEffect

    data class ActionFinished(val name: String) : HelpEffect
}
