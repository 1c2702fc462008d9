/*
 * Destination for report links that carries the last path segment as a string, which may be empty.
 * It is parcelled with writeString.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable

class ReportDestination(
    val uuid: String,
) : DeepLinkDestination {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        i: Int,
    ) {
        out.writeString(uuid)
    }

    companion object {
        @JvmField val CREATOR = ReportCreator()
    }

    class ReportCreator : Parcelable.Creator<ReportDestination> {
        /**
         * The non-null assertion throws if the parcel holds a null string here.
         */
        override fun createFromParcel(parcel: Parcel) = ReportDestination(parcel.readString()!!)

        override fun newArray(i: Int): Array<ReportDestination?> = arrayOfNulls(i)
    }
}
