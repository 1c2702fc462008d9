/*
 * A stateless Link whose parcel form is one int with no meaning attached.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class EmptyFlagLink : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyFlagLink> = object : Parcelable.Creator<EmptyFlagLink> {
            override fun createFromParcel(inp: Parcel): EmptyFlagLink {
                // The int is consumed so the read matches the write, then ignored; each call
                // builds a fresh EmptyFlagLink.
                inp.readInt()
                return EmptyFlagLink()
            }

            override fun newArray(size: Int): Array<EmptyFlagLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
