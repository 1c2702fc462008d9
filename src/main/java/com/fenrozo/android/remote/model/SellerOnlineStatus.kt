/*
 * Pairs a seller's online status text with its IconColor and moves the pair through an Android
 * Parcel. The text is written first and the color second.
 */
package com.fenrozo.android.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.IconColor

@Keep
data class SellerOnlineStatus(
    val text: String,
    val textColor: IconColor
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(text)
            writeParcelable(textColor, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SellerOnlineStatus> {
            // The string and color are read in the order writeToParcel wrote them. A null for
            // either one throws through !! instead of giving an empty status.
            override fun createFromParcel(parcel: Parcel) = SellerOnlineStatus(
                parcel.readString()!!,
                parcel.readParcelable(SellerOnlineStatus::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<SellerOnlineStatus?> = arrayOfNulls(size)
        }
    }
}
