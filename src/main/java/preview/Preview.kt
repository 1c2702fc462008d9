/*
 * Parcelable search descriptor that OrderInfo nests. Its four strings are written and read in one
 * fixed order, and only regNumber may be null.
 */
package preview

import android.os.Parcel
import android.os.Parcelable

data class Preview(
    val searchType: String,
    val searchParam: String,
    val vin: String,
    val regNumber: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchType)
        parcel.writeString(searchParam)
        parcel.writeString(vin)
        parcel.writeString(regNumber)
    }

    class PreviewCreator : Parcelable.Creator<Preview> {

        override fun createFromParcel(src: Parcel): Preview {
            // Reads must match writeToParcel's order; !! throws if any of the first three strings
            // comes back null.
            return Preview(
                searchType = src.readString()!!,
                searchParam = src.readString()!!,
                vin = src.readString()!!,
                regNumber = src.readString()
            )
        }

        override fun newArray(size: Int): Array<Preview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preview> = PreviewCreator()
    }
}
