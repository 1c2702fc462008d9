package app.help.feedback

import app.list.EmptyItem
import app.list.ListItem
import app.parcel2.MviReducer
import app.ui.helpform.HelpFormItem
import help.model.HelpFormDetails
import help2.HelpAction
import help2.HelpEffect
import help2.HelpState
import listener.UploadingFileItem
import ru.dalvenix.R
import ru.dalvenix.help.utils.FormField
import app.ui.helpform.FieldData
import ru.dalvenix.items.textitem.TextItem
import ui.button.ButtonItem
import ui.button.ButtonStyle2

/**
 * The help store's reducer: each form refresh rebuilds the list from a snapshot of the form (the
 * actor keeps changing the same form object). [store] dispatches to the store it belongs to.
 */
class StoreHolder(val store: (HelpAction) -> Unit) : MviReducer<HelpEffect, HelpState> {

    override fun reduce(action: HelpEffect, state: HelpState): HelpState = when (action) {
        is HelpEffect.RefreshForm -> HelpState(buildItems(action.formDetails), action.formDetails)
        // The form could not be loaded: the fields with the built-in themes and no attachments.
        is HelpEffect.ShowDefaultForm -> {
            val details = state.helpFormDetails
                ?: HelpFormDetails(fieldsData = LinkedHashMap(FormField.values().associateWith { FieldData() }))
            HelpState(buildItems(details), details)
        }
        else -> state
    }

    private fun buildItems(details: HelpFormDetails): List<ListItem> = buildList {
        add(TextItem(textInt = R.string.screen_name_help, textSize = TextItem.TextSize.LARGE, isBold = true))
        add(HelpFormItem(LinkedHashMap(details.fieldsData)))
        details.fileList.forEach { add(UploadingFileItem(it.fileMetadata, it.loadingStatus)) }
        // Files can be attached once the server has said how many and how large.
        details.uploadingLimitations?.let { limits ->
            if (details.fileList.size < limits.fileCount) {
                add(ButtonItem(ButtonStyle2.OutlineStyle(R.string.help_attach_files_action, extras = arrayOf())))
            }
        }
        add(EmptyItem(R.dimen.large_empty))
        add(ButtonItem(ButtonStyle2.CompactStyle.DEFAULT))
    }
}
