/*
 * Holds two URLs for a report, one for viewing it on the web and one for downloading its PDF. Gson
 * reads them from "web_report_url" and "pdf_url", and they are parcelable on their own or inline
 * inside GetReportLinkResponse.
 */
package ru.dalvenix.network.data.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SharingData(
        @SerializedName("web_report_url") val webReportUrl: String,
        @SerializedName("pdf_url") val downloadUrl: String
) : Parcelable {

    /**
     * Reads webReportUrl and then downloadUrl, matching writeToParcel; GetReportLinkResponse
     * relies on exactly these two reads.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(webReportUrl)
        parcel.writeString(downloadUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharingData> {

        override fun createFromParcel(parcel: Parcel): SharingData =
                SharingData(parcel)

        override fun newArray(size: Int): Array<SharingData?> =
                arrayOfNulls(size)
    }
}
