/*
 * Converts the HelpEffect values that open dialogs into their HelpDialogEffect counterparts and
 * passes the theme list through for the themes dialog. Any other effect maps to null, which leaves
 * it without a dialog counterpart.
 */
package app.help.feedback

import app.parcel2.MviResultMapper
import help2.HelpDialogEffect
import help2.HelpEffect

class HelpStateMapper: MviResultMapper<HelpEffect, HelpDialogEffect>{
    override fun map(internalAction: HelpEffect): HelpDialogEffect? = when(internalAction){
        is HelpEffect.ShowThemesDialog -> HelpDialogEffect.ShowThemesDialog(internalAction.list)
        is HelpEffect.ShowFilesUploadingErrorDialog -> HelpDialogEffect.ShowFilesUploadingErrorDialog
        is HelpEffect.ShowFilesUploadingInProcessDialog -> HelpDialogEffect.ShowFilesUploadingInProcessDialog
        is HelpEffect.ShowErrorDialog -> HelpDialogEffect.ShowErrorDialog
        is HelpEffect.ShowSuccessDialog -> HelpDialogEffect.ShowSuccessDialog
        is HelpEffect.ShowWaitDialog -> HelpDialogEffect.ShowWaitDialog
        else -> null
    }
}
