/*
 * Holds the content of a confirmation dialog as a Parcelable: optional title and description, a
 * list of buttons, and a reload flag that defaults to false.
 */
package feature.autoselect

import b9.b_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoSelectConfirmationDialogContentDto(
    @field:b_2("title")
    val title: String?,
    @field:b_2("description")
    val description: String?,
    @field:b_2("buttons")
    val buttons: List<AutoSelectTypedButtonDto>,
    @field:b_2("isReloadOnClose")
    val isReloadOnClose: Boolean = false,
) : Parcelable
