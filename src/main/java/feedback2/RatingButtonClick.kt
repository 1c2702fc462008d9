package feedback2

import android.content.DialogInterface
import app.feedback.BadFeedbackAction
import ui.lookup.Sentinels

/**
 * The button of the "thank you" dialog shown once the bad feedback is sent: the rating counts as
 * given, the dialog closes and so does the screen.
 */
class RatingButtonClick(
    private val view: BadFeedbackViewImpl,
    private val dialog: DialogInterface,
) : () -> Unit {
    override fun invoke() {
        view.appRaterManager.onRate()
        dialog.dismiss()
        view.viewModel.dispatch(BadFeedbackAction.AttachFile(Sentinels.NoneSentinel))
    }
}
