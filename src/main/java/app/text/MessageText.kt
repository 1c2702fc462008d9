package app.text

import androidx.annotation.StringRes
import java.io.Serializable
import textdata.TextData

/**
 * Text the screens show: a string resource with its format arguments, or a plain string
 * (TextData.TextFromRes / TextData.TextPlain); resolve(context) gives the string.
 */
typealias MessageText = TextData

typealias ErrorMessage = TextData

fun MessageText(@StringRes stringResId: Int, args: List<Serializable> = emptyList()): MessageText =
    TextData.TextFromRes(stringResId, *args.toTypedArray())

fun ResourceText(@StringRes stringResId: Int, args: List<Serializable> = emptyList()): MessageText =
    MessageText(stringResId, args)

object TextResources {
    fun of(text: String): MessageText = TextData.TextPlain(text)

    fun fromString(text: String): MessageText = of(text)
}
