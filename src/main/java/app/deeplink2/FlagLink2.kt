/*
 * Wraps a single boolean and parcels it as one int, 1 for true and 0 for false; the creator treats
 * any nonzero int as true, so a round trip always returns the same flag.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class FlagLink2(@JvmField val flag: Boolean) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (flag) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagLink2?> = FlagLinkCreator()
    }

    class FlagLinkCreator : Parcelable.Creator<FlagLink2?> {
        override fun createFromParcel(parcel: Parcel): FlagLink2? {
            return FlagLink2(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FlagLink2?> {
            return arrayOfNulls<FlagLink2?>(size)
        }
    }
}
