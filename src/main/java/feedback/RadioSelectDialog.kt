/*
 * Bottom sheet listing radio options; tapping one reports it to the listener and closes the sheet.
 * The adapter is declared before the dialog because the dialog's setup block attaches it to the
 * list, and properties initialize in declaration order.
 */
package feedback

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet2.BottomSheetDialog
import app.decoration.ItemSpacingDecoration
import ru.dalvenix.R
import radio.RadioButtonDelegate
import radio.RadioButtonItem

class RadioSelectDialog(
    context: Context,
    val listener: RadioSelectListener
) {

    val adapter = RadioListAdapter(
        listOf(RadioButtonDelegate(::onRadioClick))
    )

    val dialog = BottomSheetDialog(context).apply {
        setContentViewLayout(R.layout.dialog_radio_select)
        setTitle(context.getString(R.string.radio_select_title))

        // With ?. the list setup is skipped when the layout lacks this id, leaving the sheet
        // without options.
        findViewById<RecyclerView>(R.id.radio_select_list)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(ItemSpacingDecoration(true, 0, 11))
            adapter = this@RadioSelectDialog.adapter
        }
    }

    /**
     * The listener runs before dismiss, while the sheet is still shown.
     */
    private fun onRadioClick(item: RadioButtonItem) {
        listener.onRadioSelected(item)
        dialog.dismiss()
    }

    interface RadioSelectListener {

        fun onRadioSelected(item: RadioButtonItem)
    }
}
