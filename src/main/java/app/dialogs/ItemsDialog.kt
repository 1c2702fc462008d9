/*
 * Shows a list of ListItems in a bottom sheet with a header that has an optional title and a close
 * button. One ItemsAdapter renders the list, and its delegates forward product, button and url
 * clicks to the listener. show builds a new sheet, stores it in dialog and hands the items to the
 * adapter. It then inflates the header, applies the theme's top padding, shows the sheet and
 * expands it. dismiss clears the adapter and closes the sheet. The sheet's dismiss listener
 * reports onClose and drops the reference.
 */
package app.dialogs

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.button.ButtonDelegate
import app.bottomsheet2.BottomSheetDialog
import app.decoration.ItemSpacingDecoration
import app.list.ListItem
import androidx.core.view.updatePadding
import ui.hide
import ui.show
import app.product.list.SaleItemDelegate
import reportcount.ReportCountDelegate
import ru.dalvenix.R
import app.ui.text.TextItemDelegate
import dividers.DividerDelegate as DividerItemDelegate
import imageitem.ImageItemDelegate
import garvevel.TextItemLinkifyDelegate

class ItemsDialog(
    val context: Context,
    val listener: PreviewItemListener
) {

    /**
     * Holds the open sheet, or null; show sets it, and dismiss and the sheet's dismiss listener
     * clear it.
     */
    var dialog: BottomSheetDialog? = null

    /**
     * One adapter serves every sheet this object shows.
     */
    val adapter = ItemsAdapter(
        listOf(
            SaleItemDelegate(listener::onProductClick),
            DividerItemDelegate(),
            ButtonDelegate(listener::onButtonClick, true),
            TextItemLinkifyDelegate(listener::onUrlClick),
            TextItemDelegate(),
            ImageItemDelegate(),
            ReportCountDelegate()
        )
    )

    fun dismiss() {
        adapter.updateItems(listOf())
        // dismiss() returns Unit, so the elvis branch runs only when no sheet is held; either way
        // the listener hears a close.
        dialog?.dismiss() ?: listener.onClose()
        dialog = null
    }

    fun show(
        title: Int?,
        items: List<ListItem>
    ) {
        dialog = BottomSheetDialog(context).apply sheet@{
            setContentViewLayout(R.layout.modal_recycler)
            findViewById<RecyclerView>(R.id.recycler)?.apply {
                layoutManager = LinearLayoutManager(this@sheet.context)
                adapter = this@ItemsDialog.adapter
                addItemDecoration(ItemSpacingDecoration(false, 0, 15))
            }
            // The sheet starts collapsed here and is expanded only after it is shown at the end of
            // show.
            delegate?.collapse()
            // Every close of the sheet, through dismiss() or not, reaches the listener here.
            setOnDismissListener {
                listener.onClose()
                // The identity check stops a late dismiss of an older sheet from clearing a newer
                // one stored by a later show.
                if (dialog === this@sheet) dialog = null
            }
        }
        adapter.updateItems(items)
        dialog?.let { sheet ->
            val titleText = title?.let(context::getString)
            val inflater = sheet.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val header = inflater.inflate(R.layout.modal_header, null)
            sheet.delegate?.setCustomView(header)
            val titleView = header.findViewById<View>(R.id.modal_title) as TextView
            val closeView = header.findViewById<View>(R.id.modal_close) as ImageView
            if (titleText != null) {
                titleView.text = titleText
            } else {
                titleView.hide()
            }
            closeView.show()
            closeView.setOnClickListener { sheet.dismiss() }
            // Top padding of the header comes from the modal style of the current theme
            val themeContext = sheet.context
            val value = TypedValue()
            val array = themeContext.obtainStyledAttributes(
                if (sheet.context.theme.resolveAttribute(R.attr.modalStyle, value, true)) value.resourceId else R.style.Modal,
                intArrayOf(R.attr.modalHeaderPaddingTop)
            )
            val dimensionPixelSize = array.getDimensionPixelSize(0, 0)
            // The TypedArray is recycled only after its value has been read.
            array.recycle()
            header.updatePadding(top = dimensionPixelSize)
            sheet.show()
            sheet.delegate?.expand()
        }
    }
}
