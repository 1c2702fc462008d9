package app.rater

import android.content.DialogInterface
import modal.ModalDialog
import ru.dalvenix.apprater.DismissDialogAction
import ru.dalvenix.apprater.EmojiView
import ru.dalvenix.apprater.RateDialogHolder

/**
 * Fills the rating dialog with a title, emojiView as content, and a button that dismisses through
 * ratingListener.
 */
class RaterDialogInitializer(private val emojiView: EmojiView, private val ratingListener: RateDialogHolder) : Function2<ModalDialog.DelegatingModalView, DialogInterface, Unit> {
    override fun invoke(
        dialog: ModalDialog.DelegatingModalView,
        modalDialog: DialogInterface,
      ) {
          dialog.setTitle(2131951650)
		  // The next line expects dialog.delegate to be a ModalDialog.ButtonHolder, and the cast
		  // throws otherwise.
		  dialog.setCustomView(emojiView.root)
		  (dialog.delegate as ModalDialog.ButtonHolder).setButton(2131951649, DismissDialogAction(ratingListener))
    }

}
