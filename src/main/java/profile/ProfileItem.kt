package profile

import androidx.annotation.StringRes
import app.list.ListItem

/**
 * A link row of the profile list: [title], and [onClick] when tapped. Rows match by title.
 */
class ProfileItem(
    @StringRes val title: Int,
    val onClick: () -> Unit,
) : ListItem {

    override val id: String
        get() = title.toString()

    override fun equals(other: Any?): Boolean = other is ProfileItem && other.title == title

    override fun hashCode(): Int = title
}
