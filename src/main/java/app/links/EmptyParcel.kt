/*
 * A ShapeProvider with no fields whose parcel form is a single int, written and then read back and
 * dropped.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.ShapeProvider

class EmptyParcel : ShapeProvider() {
    class Creator : Parcelable.Creator<EmptyParcel> {
        override fun createFromParcel(parcel: Parcel): EmptyParcel {
            // The value is ignored; reading it keeps the parcel position in step with
            // writeToParcel.
            parcel.readInt()
            return EmptyParcel()
        }

        override fun newArray(size: Int): Array<EmptyParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyParcel> = Creator()
    }
}
