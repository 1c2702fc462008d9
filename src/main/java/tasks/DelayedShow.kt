package tasks

import dialogs.DialogShower
import modal.ModalDialog
import app.rater.RaterDialogInitializer
import ru.dalvenix.apprater.AppRater
import ru.dalvenix.apprater.EmojiSelectedAction
import ru.dalvenix.apprater.EmojiView
import ru.dalvenix.apprater.RateDialogHolder

/**
 * Shows the rating dialog over the activity [appRater] is attached to when it runs; with no
 * activity attached by then nothing is shown. [kind] is its index among the app's delayed tasks
 * (the rating dialog's is 2).
 */
class DelayedShow(private val appRater: AppRater, private val kind: Int) : Runnable {

    override fun run() {
        val activity = appRater.activityRef?.get() ?: return
        appRater.pendingShow.set(false)
        val holder = RateDialogHolder(AppRater.RateResultHandler(appRater))
        val emojiView = EmojiView(activity, EmojiSelectedAction(holder))
        val dialog = ModalDialog.create(activity, RaterDialogInitializer(emojiView, holder))
        holder.dialog = dialog
        DialogShower.show(dialog)
    }
}
