package text

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * An error text from a string resource and its format arguments.
 */
data class MessageText(@StringRes val resId: Int, val args: List<Serializable>) : ErrorMessage {
    override fun resolve(context: Context): String = context.getString(resId, *args.toTypedArray())
}

/**
 * An error text given as it is, e.g. the message of a server answer.
 */
data class PlainMessageText(val text: String) : ErrorMessage {
    override fun resolve(context: Context): String = text
}
