/*
 * Carries the data needed to open a payment and writes its Parcelable form by hand. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them: a long, two
 * strings, the nullable promocode, the ad flag as an int, then the nullable contest flag as a
 * marker int plus an optional value int.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class PaySbolData(
    val previewId: Long,
    val productSlug: String,
    val email: String,
    val promocode: String?,
    val isAdSubscription: Boolean,
    val isContestAgreementAccepted: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(previewId)
        parcel.writeString(productSlug)
        parcel.writeString(email)
        parcel.writeString(promocode)
        parcel.writeInt(if (isAdSubscription) 1 else 0)
        // Nullable flag: presence marker followed by the value
        if (isContestAgreementAccepted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isContestAgreementAccepted) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaySbolData> {
        override fun createFromParcel(parcel: Parcel): PaySbolData {
            return PaySbolData(parcel)
        }

        override fun newArray(size: Int): Array<PaySbolData?> {
            return arrayOfNulls(size)
        }
    }
}
