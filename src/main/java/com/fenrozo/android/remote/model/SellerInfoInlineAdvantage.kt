/*
 * Holds one seller advantage as a type string, an icon string and an IconColor, and can be passed
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in that same order.
 */
package com.fenrozo.android.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.IconColor

@Keep
data class SellerInfoInlineAdvantage(
    val type: String,
    val icon: String,
    val color: IconColor
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(icon)
            writeParcelable(color, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SellerInfoInlineAdvantage> {
            // The reads must follow the write order exactly: type, icon, then color. A null at any
            // step fails the !! assertion instead of building a half-filled object.
            override fun createFromParcel(parcel: Parcel) = SellerInfoInlineAdvantage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(SellerInfoInlineAdvantage::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SellerInfoInlineAdvantage>(size)
        }
    }
}
