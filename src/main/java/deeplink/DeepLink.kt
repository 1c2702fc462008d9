/*
 * Wraps an incoming link Uri. It reads the acu and utm_* query parameters and the parsed
 * destination once, at construction. It is Parcelable by writing only the Uri.
 */
package deeplink

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class DeepLink(
    val uri: Uri,
) : Parcelable {
    /**
     * Each of these is null when its parameter is absent from the query.
     */
    val acu: String? = uri.getQueryParameter("acu")
    val utmSource: String? = uri.getQueryParameter("utm_source")
    val utmMedium: String? = uri.getQueryParameter("utm_medium")
    val utmCampaign: String? = uri.getQueryParameter("utm_campaign")
    val utmContent: String? = uri.getQueryParameter("utm_content")
    val utmTerm: String? = uri.getQueryParameter("utm_term")
    val destination: DeepLinkDestination = DeepLinkDestination.DeepLinkParser.parse(uri)

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        i: Int,
    ) {
        // Only the Uri goes into the parcel; the constructor rebuilds every derived field from it
        // on read.
        out.writeParcelable(uri, i)
    }

    companion object {
        @JvmField val CREATOR = DeepLinkCreator()
    }

    class DeepLinkCreator : Parcelable.Creator<DeepLink> {
        override fun createFromParcel(parcel: Parcel) = DeepLink(
            parcel.readParcelable(DeepLink::class.java.classLoader)!!,
        )

        override fun newArray(i: Int): Array<DeepLink?> = arrayOfNulls(i)
    }
}
