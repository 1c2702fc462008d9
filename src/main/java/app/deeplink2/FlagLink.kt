/*
 * Wraps one boolean as a Link, stored in the parcel as an int.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class FlagLink(val enabled: Boolean = false) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagLink> = object : Parcelable.Creator<FlagLink> {
            override fun createFromParcel(inp: Parcel): FlagLink {
                // Any non-zero int reads as true, so the 1 from writeToParcel maps back to true
                // and 0 maps back to false.
                return FlagLink(inp.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FlagLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
