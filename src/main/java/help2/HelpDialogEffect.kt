/*
 * Dialog choices for the help screen. NoDialog and ShowThemesDialog are plain classes, so distinct
 * instances compare unequal, unlike the data objects.
 */
package help2

sealed interface HelpDialogEffect {
    class NoDialog : HelpDialogEffect
    data object ShowWaitDialog : HelpDialogEffect
    data object ShowSuccessDialog : HelpDialogEffect
    data object ShowErrorDialog : HelpDialogEffect
    data object ShowFilesUploadingInProcessDialog : HelpDialogEffect
    data object ShowFilesUploadingErrorDialog : HelpDialogEffect
    class ShowThemesDialog(val themes: ArrayList<*>) : HelpDialogEffect
}
