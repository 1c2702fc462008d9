/*
 * Presenter contract the fragment calls to render states, show messages and show the rating
 * dialog.
 */
package feedback2

import app.ui.base.ValueChangeListener
import app.feedback.BadFeedbackState
import app.text.MessageText

interface BadFeedbackView : ValueChangeListener {
    fun render(state: BadFeedbackState)

    fun showMessage(message: MessageText)

    fun showRatingDialog()
}
