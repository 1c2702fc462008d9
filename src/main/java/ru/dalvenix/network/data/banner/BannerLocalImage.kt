/*
 * Parcels a banner's local image reference as two strings, type then imageId, which
 * createFromParcel reads back in the same order.
 */
package ru.dalvenix.network.data.banner

import android.os.Parcel
import android.os.Parcelable

data class BannerLocalImage(
    val type: String,
    val imageId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or type and imageId
     * swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(imageId)
    }

    companion object CREATOR : Parcelable.Creator<BannerLocalImage> {
        override fun createFromParcel(parcel: Parcel): BannerLocalImage {
            return BannerLocalImage(
                type = parcel.readString()!!,
                imageId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerLocalImage?> {
            return arrayOfNulls(size)
        }
    }
}
