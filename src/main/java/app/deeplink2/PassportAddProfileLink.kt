/*
 * Carries one showOnboarding flag as a Link, parcelled as an int that is 1 or 0.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class PassportAddProfileLink(val showOnboarding: Boolean = false) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (showOnboarding) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassportAddProfileLink> = object : Parcelable.Creator<PassportAddProfileLink> {
            override fun createFromParcel(inp: Parcel): PassportAddProfileLink {
                // Any non-zero int reads as true; a link built with the default writes 0 and so
                // reads back false.
                return PassportAddProfileLink(inp.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PassportAddProfileLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
