/*
 * Models the JSON answer that gives a report's state, link, sharing URLs, uuid and vin, and makes
 * it Parcelable. writeToParcel and the private constructor must handle the fields in the same
 * order, with SharingData's two strings written inline between link and uuid.
 */
package ru.dalvenix.network.data.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetReportLinkResponse(
        @SerializedName("state") val state: String,
        @SerializedName("url") val link: String,
        @SerializedName("sharing_data") val sharingData: SharingData,
        @SerializedName("uuid") val uuid: String,
        @SerializedName("vin") val vin: String
) : Parcelable {

    /**
     * The read order is state, link, webReportUrl, downloadUrl, uuid, vin. Because every field is
     * a string, reordering either side would silently swap values rather than fail.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            SharingData.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(link)
        sharingData.writeToParcel(parcel, flags)
        parcel.writeString(uuid)
        parcel.writeString(vin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetReportLinkResponse> {

        override fun createFromParcel(parcel: Parcel): GetReportLinkResponse =
                GetReportLinkResponse(parcel)

        override fun newArray(size: Int): Array<GetReportLinkResponse?> =
                arrayOfNulls(size)
    }
}
