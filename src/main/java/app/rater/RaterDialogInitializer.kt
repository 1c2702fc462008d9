/*
 * Fills a rate-app modal dialog when invoked with its view and dialog. It sets the title, places
 * the emoji view's root as custom content and adds a secondary button whose action is
 * DismissDialogAction built from the rating listener.
 */
package app.rater

import modal.ModalDialog
import ru.dalvenix.R
import ru.dalvenix.apprater.DismissDialogAction
import ru.dalvenix.apprater.EmojiView
import ru.dalvenix.apprater.RateDialogHolder

class RaterDialogInitializer(private val emojiView: EmojiView, private val ratingListener: RateDialogHolder) : Function2<ModalDialog.ModalView, ModalDialog, Unit> {
    override fun invoke(
        dialog: ModalDialog.ModalView,
        modalDialog: ModalDialog,
      ) {
          dialog.setTitle(R.string.rate_app_title)
		  dialog.setCustomView(emojiView.root)
		  // The one button is "later".
		  dialog.addSecondaryButton(R.string.rate_app_later, DismissDialogAction(ratingListener))
    }

}
