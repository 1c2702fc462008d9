/*
 * Stateless Link that serializes as a single int, 1; its creator reads and ignores that int and
 * returns a new instance, so the read and write sides each move exactly one int.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class EmptyLink3 : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyLink3?> =
            EmptyLinkCreator()
    }

    class EmptyLinkCreator : Parcelable.Creator<EmptyLink3?> {
        override fun createFromParcel(parcel: Parcel): EmptyLink3? {
            parcel.readInt()
            return EmptyLink3()
        }

        override fun newArray(size: Int): Array<EmptyLink3?> {
            return arrayOfNulls<EmptyLink3?>(size)
        }
    }
}
