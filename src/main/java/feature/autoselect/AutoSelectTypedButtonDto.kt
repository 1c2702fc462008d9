/*
 * Describes one dialog button as a Parcelable with a required title and nullable type, style and
 * deep link. Each field carries a b_2 tag, and deepLink is tagged "uri" rather than its own name.
 */
package feature.autoselect

import app.deeplink2.DeepLink
import b9.b_2

import com.fenrozo.android.deep_linking.links.models.AutoSelectButtonTypeDto
import com.fenrozo.android.remote.model.auto_select.AutoSelectButtonStyleDto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoSelectTypedButtonDto(
    @field:b_2("title")
    val title: String,
    @field:b_2("type")
    val type: AutoSelectButtonTypeDto?,
    @field:b_2("style")
    val style: AutoSelectButtonStyleDto?,
    @field:b_2("uri")
    val deepLink: DeepLink?
) : Parcelable
