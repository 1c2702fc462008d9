/*
 * Holds the help screen's list items and its optional form details. EMPTY starts with a large bold
 * screen title followed by a progress item, and has no form details.
 */
package help2

import app.list.ListItem
import help.model.HelpFormDetails
import ru.dalvenix.R
import ru.dalvenix.items.textitem.TextItem
import ui.progress.ProgressItem

data class HelpState(
    val items: List<ListItem>,
    val helpFormDetails: HelpFormDetails?
) {


    companion object {
        val EMPTY = HelpState(
            items = TextItem(
                textInt = R.string.screen_name_help,
                textSize = TextItem.TextSize.LARGE,
                isBold = true
            ).let { titleItem ->
                listOf(
                    titleItem,
                    ProgressItem
                )
            },
            helpFormDetails = null
        )
    }
}
