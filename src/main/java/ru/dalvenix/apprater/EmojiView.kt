package ru.dalvenix.apprater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ru.dalvenix.R

/**
 * The rating dialog's content: a sad and a happy face; a tap reports its [Emoji].
 */
class EmojiView(context: Context, private val onSelected: (Emoji) -> Unit) {

    val root: View = LayoutInflater.from(context).inflate(R.layout.view_rate_emoji, null, false)

    init {
        root.findViewById<View>(R.id.rate_emoji_bad).setOnClickListener { onSelected(Emoji.BAD) }
        root.findViewById<View>(R.id.rate_emoji_good).setOnClickListener { onSelected(Emoji.GOOD) }
    }

    enum class Emoji { BAD, GOOD }
}
