/*
 * Holds a full-screen error row's texts and the button loading flag, with no margins.
 */
package fullscreenerror.ui

import app.list.Insets
import app.list.ListItem
import textdata.TextData

data class FullScreenErrorItem(
    val errorText: TextData,
    val buttonText: TextData,
    val buttonIsLoading: Boolean
) : ListItem {

    /**
     * All instances share this class-name id.
     */
    override val id: String = this::class.java.name

    override val margins: Insets? = null
}
