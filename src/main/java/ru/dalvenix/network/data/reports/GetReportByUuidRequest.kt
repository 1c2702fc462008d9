/*
 * Carries the uuid of one report, as a Gson request body under the key "uuid" and as a Parcelable
 * whose parcel holds only that one string.
 */
package ru.dalvenix.network.data.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GetReportByUuidRequest(@SerializedName("uuid") val uuid: String) : Parcelable {

    /**
     * Reads back the single string that writeToParcel wrote; if null was stored there, the !!
     * throws.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetReportByUuidRequest> {

        override fun createFromParcel(parcel: Parcel): GetReportByUuidRequest =
                GetReportByUuidRequest(parcel)

        override fun newArray(size: Int): Array<GetReportByUuidRequest?> =
                arrayOfNulls(size)
    }
}
