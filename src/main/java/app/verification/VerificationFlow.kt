/*
 * Makes a single flow string Parcelable. writeToParcel writes the string and CREATOR reads it
 * back, and Android looks up CREATOR as a static field, which is why @JvmField is used.
 */
package app.verification

import android.os.Parcel
import android.os.Parcelable
import marker.TypeMarker

@TypeMarker
data class VerificationFlow(
    val flow: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flow)
    }

    class VerificationFlowCreator: Parcelable.Creator<VerificationFlow> {
        override fun createFromParcel(source: Parcel): VerificationFlow {
            // A null string in the parcel fails the !! with a NullPointerException.
            return VerificationFlow(source.readString()!!)
        }

        override fun newArray(size: Int): Array<VerificationFlow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationFlow> = VerificationFlowCreator()
    }
}
