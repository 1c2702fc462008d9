/*
 * Wraps a single Int as a Link, parcelled as that int.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class ValueLink(val value: Int) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueLink> = object : Parcelable.Creator<ValueLink> {
            override fun createFromParcel(inp: Parcel): ValueLink {
                // The int is read back unchanged, so any value, including negatives and zero,
                // round-trips exactly.
                return ValueLink(inp.readInt())
            }

            override fun newArray(size: Int): Array<ValueLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
