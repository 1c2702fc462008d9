/*
 * Renders a PocketItem as two texts: a pluralized remaining count and a formatted final date.
 */
package app.pocket

import android.view.ViewGroup
import android.widget.TextView
import app.recycler.ItemViewHolder
import date.DateFormats
import ru.dalvenix.R

class PocketItemViewHolder(parent: ViewGroup) : ItemViewHolder<PocketItem>(R.layout.item_pocket, parent) {

  val stillCountView = findView<TextView>(R.id.still_count)
  val finalDateView = findView<TextView>(R.id.final_date)

  override fun onBind() {
    val resources = context.resources

    val item = item

    // stillCount chooses the plural form for the current locale and fills the first format
    // argument. allCount fills the second.
    val stillCountText = resources.getQuantityString(
      R.plurals.pocket_still,
      item.stillCount,
      item.stillCount,
      item.allCount
    )
    stillCountView.text = stillCountText

    // The date goes through the shared DateFormats.dateFormat before it is placed into the string
    // template.
    val finalDateText = finalDateView.context.getString(
      R.string.pocket_final_date,
      DateFormats.dateFormat.format(item.finalDate)
    )
    finalDateView.text = finalDateText
  }
}
