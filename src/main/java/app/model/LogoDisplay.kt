/*
 * Wraps an optional Logo from the JSON key logo and passes it through a Parcel with
 * writeParcelable and readParcelable. These record the concrete class so the reader can rebuild
 * it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LogoDisplay(
    @SerializedName("logo")
    private val logo: Logo?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoDisplay> = object : Parcelable.Creator<LogoDisplay> {
            override fun createFromParcel(parcel: Parcel): LogoDisplay {
                return LogoDisplay(
                    parcel.readParcelable(LogoDisplay::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<LogoDisplay?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoDisplay) return false

        if (logo != other.logo) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing logo hashes as 0.
        return logo?.hashCode() ?: 0
    }

    override fun toString(): String = "Displaying(logo=$logo)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(logo, flags)
    }
}
