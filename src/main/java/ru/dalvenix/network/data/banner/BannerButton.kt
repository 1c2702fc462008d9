/*
 * Carries a banner button's id, title and url through Android parcels as three strings written and
 * read in one fixed order.
 */
package ru.dalvenix.network.data.banner

import android.os.Parcel
import android.os.Parcelable

data class BannerButton(
    val id: String,
    val title: String,
    val url: String
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<BannerButton> {
        override fun createFromParcel(parcel: Parcel): BannerButton {
            // Fields are read in the order writeToParcel writes them; a null string fails at !!
            // with a NullPointerException.
            return BannerButton(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(url)
    }
}
