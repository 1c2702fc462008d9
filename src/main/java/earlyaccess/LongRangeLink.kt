/*
 * Parcels a range held as two longs. writeToParcel writes start and then end, and the creator
 * reads them back in that same order.
 */
package earlyaccess

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

class LongRangeLink(
    val start: Long,
    val end: Long,
) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeLong(start)
        dest.writeLong(end)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<LongRangeLink> = LongRangeLinkCreator()
    }

    class LongRangeLinkCreator : Parcelable.Creator<LongRangeLink> {
        /**
         * Both values are plain longs, so swapping these reads would silently swap the bounds
         * rather than fail.
         */
        override fun createFromParcel(source: Parcel): LongRangeLink =
            LongRangeLink(
                start = source.readLong(),
                end = source.readLong(),
            )

        override fun newArray(size: Int): Array<LongRangeLink?> {
            return arrayOfNulls(size)
        }
    }
}
