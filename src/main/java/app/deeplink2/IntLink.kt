/*
 * Wraps one int and parcels it as exactly that int with no presence marker; the creator reads it
 * back with readInt, so zero and negative values round-trip unchanged.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class IntLink(val value: Int) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntLink?> = IntLinkCreator()
    }

    class IntLinkCreator : Parcelable.Creator<IntLink?> {
        override fun createFromParcel(parcel: Parcel): IntLink {
            return IntLink(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IntLink?> {
            return arrayOfNulls<IntLink>(size)
        }
    }
}
