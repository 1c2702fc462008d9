package app.ui.holder

import android.view.View

/**
 * A tap on the example report card: its holder's handler gets the bound example's link.
 */
class ActionClickListener(private val holder: ActionViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onButtonClick(holder.item.url)
    }
}
