/*
 * Destination for report_by_ad links that carries the numeric ad id taken from the last path
 * segment. The id is parcelled as one long and read back the same way.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable

class ReportByAdDestination(
    val adId: Long,
) : DeepLinkDestination {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        i: Int,
    ) {
        out.writeLong(adId)
    }

    companion object {
        @JvmField val CREATOR = ReportByAdCreator()
    }

    class ReportByAdCreator : Parcelable.Creator<ReportByAdDestination> {
        override fun createFromParcel(parcel: Parcel) = ReportByAdDestination(parcel.readLong())

        override fun newArray(i: Int): Array<ReportByAdDestination?> = arrayOfNulls(i)
    }
}
