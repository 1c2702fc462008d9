package fullscreenerror.ui

import app.list.Insets
import app.list.ListItem
import app.text.ErrorMessage

data class FullScreenErrorItem(
    val errorText: ErrorMessage,
    val buttonText: ErrorMessage,
    val buttonIsLoading: Boolean
) : ListItem {

    /**
     * All instances share one id, the class name.
     */
    override val id: String = this::class.java.name

    override val margins: Insets? = null
}
