package reportstatus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.list.ListItem

/**
 * A status row of a report being prepared: icon, title, subtitle and the e-mail it goes to; with
 * [onClick] the row can be tapped.
 */
class ReportStatusButtonItem(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val icon: Int,
    val email: String,
    val onClick: (() -> Unit)? = null,
) : ListItem {
    override val id: String
        get() = title.toString()

    override fun equals(other: Any?): Boolean =
        other is ReportStatusButtonItem && other.title == title && other.subtitle == subtitle &&
            other.icon == icon && other.email == email

    override fun hashCode(): Int = ((title * 31 + subtitle) * 31 + icon) * 31 + email.hashCode()
}
