/*
 * Preview push data, filled by Gson from the message fields and passed as a Parcelable; vin and
 * searchParam may be null.
 */
package ru.dalvenix.common.push

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.dalvenix.common.push.Parser.PushType

data class Preview(
        @SerializedName("vin") val vin: String?,
        @SerializedName("preview_id") val previewId: Long,
        @SerializedName("search_param") val searchParam: String?,
        @SerializedName("title") override val title: String
) : Push {

    override val type: PushType
        get() = PushType.PREVIEW

    override fun hasToShowNotification() = false

    /**
     * Order must match createFromParcel: string, long, string, string; null vin or searchParam
     * round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(vin)
            writeLong(previewId)
            writeString(searchParam)
            writeString(title)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Preview> {

        /**
         * Only title is forced non-null here, so a null title read back throws.
         */
        override fun createFromParcel(parcel: Parcel) = Preview(
                vin = parcel.readString(),
                previewId = parcel.readLong(),
                searchParam = parcel.readString(),
                title = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Preview>(size)
    }
}
