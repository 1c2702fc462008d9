/*
 * Latitude and longitude pair read from the JSON keys lat and lng and passed as a Parcelable. The
 * parcel holds two doubles, latitude first, so createFromParcel must read them in the order
 * writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Coordinates(
    @SerializedName("lat")
    private val latitude: Double,
    @SerializedName("lng")
    private val longitude: Double
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = object : Parcelable.Creator<Coordinates> {
            // Kotlin evaluates arguments left to right, so the first readDouble fills latitude.
            override fun createFromParcel(parcel: Parcel): Coordinates =
                Coordinates(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
        }
    }

    fun getLatitude(): Double = latitude
    fun getLongitude(): Double = longitude

    override fun describeContents(): Int = 0

    /**
     * Compares raw bit patterns, so NaN equals NaN while 0.0 and -0.0 differ. Double.hashCode
     * works from the same bits, which keeps hashCode consistent with equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Coordinates) return false
        return java.lang.Double.doubleToLongBits(latitude) == java.lang.Double.doubleToLongBits(o.latitude) &&
            java.lang.Double.doubleToLongBits(longitude) == java.lang.Double.doubleToLongBits(o.longitude)
    }

    override fun hashCode(): Int {
        var result = java.lang.Double.hashCode(latitude)
        result = 31 * result + java.lang.Double.hashCode(longitude)
        return result
    }

    override fun toString(): String = "Coordinates(latitude=$latitude, longitude=$longitude)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }
}
