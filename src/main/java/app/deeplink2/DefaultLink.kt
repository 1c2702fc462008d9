/*
 * Link with no state whose parcel form is the constant int 1; its creator reads that int and
 * discards it before building a fresh DefaultLink, so writer and reader each move exactly one int.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class DefaultLink : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultLink?> = DefaultLinkCreator()
    }

    class DefaultLinkCreator : Parcelable.Creator<DefaultLink?> {
        override fun createFromParcel(parcel: Parcel): DefaultLink {
            parcel.readInt()
            return DefaultLink()
        }

        override fun newArray(size: Int): Array<DefaultLink?> {
            return arrayOfNulls<DefaultLink?>(size)
        }
    }
}
