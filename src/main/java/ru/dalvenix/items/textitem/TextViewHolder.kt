/*
 * Binds a text row with an optional loading spinner. It picks the spinner's top margin from the
 * text style and fills the text view from the first source that applies.
 */
package ru.dalvenix.items.textitem

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrozo.android.lib.design.spinner.Spinner
import app.recycler.ItemViewHolder
import ru.dalvenix.R
import ui.dp

class TextViewHolder(parent: ViewGroup) :
    ItemViewHolder<TextItem>(R.layout.item_text, parent) {

    val textView = findView<TextView>(R.id.textItemView)
    private val spinner = findView<Spinner>(R.id.textItemSpinner)

    override fun onBind() {
        // The spinner's top margin is 6dp for BLACK_BODY12, 8dp for BLACK_BODY14 and 0 for other
        // styles.
        with(spinner.layoutParams as LinearLayout.LayoutParams) {
            setMargins(0, when (item.type) {
                TextOptions.BLACK_BODY12 -> 6.dp
                TextOptions.BLACK_BODY14 -> 8.dp
                else -> 0
            },0,0)
            spinner.layoutParams = this
        }

        spinner.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        // Non-blank text wins. Otherwise the view is cleared and then filled, in order, from
        // textInt, textData and errorMessage. Each later non-null source overwrites the earlier
        // ones, so errorMessage wins when it is set.
        if (!item.text.isNullOrBlank()) {
            textView.text = item.text!!
        } else {
            textView.text = null
            item.textInt?.let {
                if (item.textFormatArg == null) {
                    textView.setText(it)
                } else {
                    textView.text = textView.context.resources.getString(it, item.textFormatArg)
                }
            }

            item.textData?.let {
                textView.run {
                    text = it.resolve(context)
                }
            }
            item.errorMessage?.let {
                textView.run {
                    text = it.resolve(context)
                }
            }
        }

    }
}
