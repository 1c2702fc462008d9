/*
 * Parcelable hotel rating whose title and icon name are both nullable and read by Gson under the
 * same keys.
 */
package hotelrating

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class HotelRating(
    @SerializedName("title")
    val title: String?,
    @SerializedName("iconName")
    val iconName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which reads title first and then iconName.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        with(outParcel) {
            writeString(title)
            writeString(iconName)
        }
    }

    class HotelRatingCreator : Parcelable.Creator<HotelRating> {
        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<HotelRating>(size)
        override fun createFromParcel(source: Parcel) = HotelRating(
            source.readString(),
            source.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelRating> = HotelRatingCreator()
    }
}
