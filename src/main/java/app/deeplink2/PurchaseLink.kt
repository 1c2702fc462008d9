/*
 * Carries a purchase id and an optional item id as an AbstractLink2, parcelled as two strings.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class PurchaseLink(val purchaseId: String, val itemId: String?) : AbstractLink2() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(purchaseId)
        out.writeString(itemId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseLink> = object : Parcelable.Creator<PurchaseLink> {
            override fun createFromParcel(inp: Parcel): PurchaseLink {
                // purchaseId is read first and asserted non-null, so a null there throws; itemId
                // may be null. This is not a data class, so no equals is generated here.
                return PurchaseLink(inp.readString()!!, inp.readString())
            }

            override fun newArray(size: Int): Array<PurchaseLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
