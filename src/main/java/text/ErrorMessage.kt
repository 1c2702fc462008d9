package text

import android.content.Context
import java.io.Serializable

/**
 * An error text to show: either a string resource with arguments ([MessageText]) or text the
 * server sent.
 */
interface ErrorMessage : Serializable {
    fun resolve(context: Context): String
}
