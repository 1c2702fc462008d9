/*
 * Makes a single type string Parcelable, using the same write-then-read order through the static
 * CREATOR field that Android's parcel reader requires.
 */
package app.verification

import android.os.Parcel
import android.os.Parcelable
import marker.TypeMarker

@TypeMarker
data class VerificationType(
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
    }

    class VerificationTypeCreator: Parcelable.Creator<VerificationType>{
        override fun createFromParcel(source: Parcel): VerificationType {
            // Throws NullPointerException if the parcel holds null where the string is expected.
            return VerificationType(source.readString()!!)
        }

        override fun newArray(size: Int): Array<VerificationType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationType> = VerificationTypeCreator()
    }
}
