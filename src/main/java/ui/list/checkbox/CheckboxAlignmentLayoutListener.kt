/*
 * Acts as a one-shot listener. On the first layout change of view it centers the checkbox content,
 * with first-line centering, then unregisters itself.
 */
package ui.list.checkbox

import android.view.View
import com.fenrozo.android.lib.design.list_item.BaseListItem
import com.fenrozo.android.lib.design.list_item.ListItemCheckbox

/**
 * Aligns [checkbox] content when [view] layout change is finished
 */
class CheckboxAlignmentLayoutListener(
    private val view: View,
    private val checkbox: ListItemCheckbox,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        checkbox.alignContent(BaseListItem.Alignment.CENTER, BaseListItem.Alignment.FIRST_LINE_CENTER)
        // Removing itself inside the callback keeps later layouts from re-aligning the content.
        view.removeOnLayoutChangeListener(this)
    }
}
