/*
 * Carries an order's ids, product slug, optional nested Preview and optional acuValue between
 * Android components as a Parcelable. writeToParcel and OrderInfoCreator.createFromParcel must
 * handle the fields in exactly the same order.
 */
package preview

import android.os.Parcel
import android.os.Parcelable

data class OrderInfo(
    val previewId: Long,
    val itemId: Long?,
    val productSlug: String,
    val previewInfo: Preview?,
    val acuValue: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(previewId)
        // A nullable Long is written after a 0/1 presence flag because writeLong cannot store
        // null; the reader checks the same flag.
        if (itemId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(itemId)
        }
        out.writeString(productSlug)
        // The Preview is written inline after its flag, so its strings sit between productSlug and
        // acuValue in the stream.
        if (previewInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            previewInfo.writeToParcel(out, flags)
        }
        out.writeString(acuValue)
    }

    class OrderInfoCreator : Parcelable.Creator<OrderInfo> {

        override fun createFromParcel(src: Parcel): OrderInfo {
            val previewId = src.readLong()
            val itemId = if (src.readInt() == 0) null else src.readLong()
            // The !! throws if the stored slug comes back null.
            val productSlug = src.readString()!!
            val previewInfo = if (src.readInt() == 0)null else Preview.CREATOR.createFromParcel(src)
            val acuValue = src.readString()
            return OrderInfo(previewId, itemId, productSlug, previewInfo, acuValue)
        }

        override fun newArray(n: Int): Array<OrderInfo?> {
            return arrayOfNulls(n)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderInfo> = OrderInfoCreator()
    }
}
