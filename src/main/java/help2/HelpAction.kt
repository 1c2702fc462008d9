/*
 * Closed set of help screen actions, each holding only the data it needs. SetLoading defaults to
 * false, and Cancel is one shared object, while each Reset is a new instance.
 */
package help2

import app.media2.FileMetadata
import radio.RadioButtonItem
import ru.dalvenix.help.utils.FormField

sealed interface HelpAction {
    object Cancel : HelpAction

    class AddItem(
        val item: RadioButtonItem
    ) : HelpAction

    class SetLoading(
        val isLoading: Boolean = false
    ) : HelpAction

    class SetFieldValue(
        val formField: FormField,
        val value: String
    ) : HelpAction

    class AttachFile(
        val filePath: String
    ) : HelpAction

    class SelectById(
        val id: String
    ) : HelpAction

    class Reset : HelpAction
    class SetItems(val items: List<FileMetadata>) : HelpAction
}
