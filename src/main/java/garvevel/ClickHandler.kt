/*
 * Dispatches a click by kind: kind 0 passes a fixed URL to the target holder's onLinkClick, and
 * any other kind runs the target as a function.
 */
package garvevel

import android.view.View

internal class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        if (kind == 0) {
            // Fails when the bound item has no link style
            (target as TextItemLinkifyViewHolder).item.style as TextItemLinkify.Style.Link
            target.onLinkClick.invoke("https://service.example/terms?mobileOnly=1")
        } else {
            (target as () -> Unit).invoke()
        }
    }
}
