package app.preview

import android.net.Uri
import android.os.Parcelable
import deeplink.DeepLink
import kotlinx.parcelize.Parcelize

/**
 * What the preview screen is opened with: the app link that led to it, as received, if any.
 */
@Parcelize
data class PreviewRouteArgs(
    val rawDeepLinkData: String? = null,
) : Parcelable {

    fun deepLink(): DeepLink? = rawDeepLinkData?.let { DeepLink(Uri.parse(it)) }
}
