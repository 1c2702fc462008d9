/*
 * List adapter that dispatches rows to the given adapter delegates and supplies a diff callback
 * that builds partial-change payloads. When DiffUtil finds the same item with different contents,
 * getChangePayload compares the old and new items. It returns a Bundle of flags naming what
 * changed, so a holder can update only those views. Pairs of unsupported types get null, which
 * makes DiffUtil request a full rebind.
 */
package ui.listitems

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.list.DelegatingListAdapter
import app.list.ListItem
import radio.RadioButtonItem
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem
import ru.dalvenix.items.inputitem.InputTextItem
import ru.dalvenix.items.promo.PromocodeItem
import ui.button.ButtonItem

class ItemsListAdapter(mList: List<AdapterDelegate<List<ListItem>>>) :
    DelegatingListAdapter<ListItem>(mList) {
    override fun createDiffCallback(
        newList: List<ListItem>,
        oldItems: List<ListItem>
    ): DiffUtil.Callback {
        return ItemsPayloadDiffCallback(newList, oldItems)
    }

    private class ItemsPayloadDiffCallback(
        newItems: List<ListItem>,
        oldItems: List<ListItem>
    ) : DelegatingListAdapter.ItemDiffCallback<ListItem>(newItems, oldItems) {
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            if (new is ButtonItem && old is ButtonItem) {
                // For buttons, the flag only says that loading toggled. An unchanged pair still
                // gets an empty Bundle, not null.
                return Bundle().also { if (new.loading != old.loading) it.putBoolean(KEY_LOADING, true) }
            } else if (new is RadioButtonItem && old is RadioButtonItem) {
                // Unlike the loading flag, this key carries the new selected value itself, so a
                // deselected radio stores false.
                return Bundle().also { if (new.selected != old.selected) it.putBoolean(KEY_IS_SELECT, new.selected) }
            } else if (old is PromocodeItem && new is PromocodeItem) {
                // Comparing runtime classes detects a switch between status kinds, which is
                // signalled by one flag without inspecting any fields.
                if (old.promocodeStatus::class.java != new.promocodeStatus::class.java)
                    return Bundle().apply { putBoolean(PromocodeStatus, true) }
                else if (new.promocodeStatus is PromocodeItem.PromocodeStatus.EditableStatus)
                    return Bundle().apply {
                        // Casting the old status holds because the class check above has ruled out
                        // a different kind.
                        if ((old.promocodeStatus as PromocodeItem.PromocodeStatus.EditableStatus).promoLoading != (new.promocodeStatus as PromocodeItem.PromocodeStatus.EditableStatus).promoLoading)
                            putBoolean(LOADING, true)

                        if ((old.promocodeStatus as PromocodeItem.PromocodeStatus.EditableStatus).promoError != (new.promocodeStatus as PromocodeItem.PromocodeStatus.EditableStatus).promoError)
                            putBoolean(ERROR_TEXT, true)
                    }
                else if (new.promocodeStatus is PromocodeItem.PromocodeStatus.FinishedStatus) {
                    return null
                }
                // Any other status that keeps its kind yields an empty Bundle.
                return Bundle()
            }

            // Only the text is compared, so a change to any other field gives an empty Bundle.
            if (old is InputTextItem && new is InputTextItem)
                return Bundle().apply {
                    if (old.text != new.text)
                        putBoolean(TEXT_IS_CHANGED_KEY, true)
                }
            // Each differing field adds its own flag, so one payload can carry up to three.
            if (old is InputTextContainerItem && new is InputTextContainerItem)
                return Bundle().apply {
                    if (old.subText != new.subText) {
                        putBoolean(SUBTEXT_KEY, true)
                    }
                    if (old.text != new.text) {
                        putBoolean(TEXT_KEY, true)
                    }
                    if (old.inputState != new.inputState) {
                        putBoolean(KEY_INPUT_STATE, true)
                    }
                }
            return null
        }
    }

    /**
     * The key strings only need to be distinct within one payload, and each value is stored as a
     * Boolean.
     */
    companion object {
        private const val KEY_IS_SELECT = "KEY_IS_SELECT"
        private const val KEY_LOADING = "KEY_LOADING"
        private const val TEXT_KEY = "TEXT_KEY"
        private const val TEXT_IS_CHANGED_KEY = "TEXT_IS_CHANGED_KEY"
        private const val SUBTEXT_KEY = "SUBTEXT_KEY"
        private const val PromocodeStatus = "STATUS"
        private const val KEY_INPUT_STATE = "INPUT_STATE"
        private const val LOADING = "LOADING"
        private const val ERROR_TEXT = "ERROR_TEXT"
    }
}
