/*
 * Handles an emoji pick: it dismisses and clears the held dialog first, then reports the chosen
 * emoji as the result.
 */
package ru.dalvenix.apprater

import ru.dalvenix.apprater.EmojiView.Emoji
import ru.dalvenix.apprater.RateDialogHolder.RateResult

class EmojiSelectedAction(private val holder: RateDialogHolder) : (Emoji) -> Unit {
    override operator fun invoke(emoji: Emoji) {
        holder.dialog?.dismiss()
        holder.dialog = null
        holder.onResult.invoke(RateResult.ResultEmoji(emoji))
    }
}
