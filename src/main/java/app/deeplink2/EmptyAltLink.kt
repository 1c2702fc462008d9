/*
 * A Link with no state whose parcel holds a single int.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class EmptyAltLink : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyAltLink> = object : Parcelable.Creator<EmptyAltLink> {
            override fun createFromParcel(inp: Parcel): EmptyAltLink {
                // The int written by writeToParcel is read and discarded so the reader consumes
                // what the writer wrote; each call returns a new instance.
                inp.readInt()
                return EmptyAltLink()
            }

            override fun newArray(size: Int): Array<EmptyAltLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
