/*
 * Holds the open rate dialog and the callback that receives its outcome, either a chosen emoji or
 * Later.
 */
package ru.dalvenix.apprater

import modal.ModalDialog
import ru.dalvenix.apprater.EmojiView.Emoji

class RateDialogHolder(val onResult: (result: RateResult) -> Unit) {

    var dialog: ModalDialog? = null

    sealed class RateResult {
        data class ResultEmoji(val emoji: Emoji) : RateResult()
        object LaterResult : RateResult()
    }
}
