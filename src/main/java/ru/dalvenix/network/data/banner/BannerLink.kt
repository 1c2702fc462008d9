/*
 * Packs a banner link's text and url into a parcel as two strings, text first, and rebuilds it by
 * reading them back in that order.
 */
package ru.dalvenix.network.data.banner

import android.os.Parcel
import android.os.Parcelable

data class BannerLink(
    val text: String,
    val url: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BannerLink> {
        override fun createFromParcel(parcel: Parcel): BannerLink {
            // A null string read here throws at !!.
            return BannerLink(
                text = parcel.readString()!!,
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerLink?> {
            return arrayOfNulls(size)
        }
    }
}
