/*
 * Describes text taps as a sealed type; a link tap opens its address with ACTION_VIEW.
 */
package app.ui.text

import android.content.Context
import android.content.Intent
import android.net.Uri

/** What tapping a text item does. */
sealed class ClickEvent {
    data class UrlClickEvent(val url: String) : ClickEvent() {
        fun openLink(context: Context) {
            // NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
