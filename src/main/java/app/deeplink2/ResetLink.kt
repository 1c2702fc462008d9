/*
 * Link with no fields whose parcel form is a single constant int 1; the creator reads that int
 * without checking it and returns a new ResetLink, keeping reader and writer in step.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class ResetLink : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetLink?> = ResetLinkCreator()
    }

    class ResetLinkCreator : Parcelable.Creator<ResetLink?> {
        override fun createFromParcel(parcel: Parcel): ResetLink? {
            parcel.readInt()
            return ResetLink()
        }

        override fun newArray(size: Int): Array<ResetLink?> {
            return arrayOfNulls<ResetLink?>(size)
        }
    }
}
