package app.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Кнопка в заголовке
 *
 * @param iconMobile Иконка мобильной версии
 * @param iconWeb Иконка веб версии
 * @param deeplink Диплинк
 */
@Parcelize
public data class HeaderTitleButton(
    val iconMobile: String?,
    val iconWeb: String?,
    val deeplink: String?,
) : Parcelable
