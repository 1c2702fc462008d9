/*
 * Gson model of an image width and height, parcelled as two ints.
 */
package ru.dalvenix.network.data.help

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageSize(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSize> =
            object : Parcelable.Creator<ImageSize> {
                override fun createFromParcel(parcel: Parcel): ImageSize =
                    ImageSize(parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
            }
    }
}
