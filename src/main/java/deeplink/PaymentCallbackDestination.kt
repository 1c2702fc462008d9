/*
 * Destination for payment-callback links that carries previewId. It is parcelled as a single long
 * and read back by createFromParcel in the same order.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable

class PaymentCallbackDestination(
    val previewId: Long,
) : DeepLinkDestination {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        i: Int,
    ) {
        // The parcel holds just this one long, so createFromParcel must read exactly one long to
        // stay in step.
        out.writeLong(previewId)
    }

    companion object {
        @JvmField val CREATOR = PaymentCallbackCreator()
    }

    class PaymentCallbackCreator : Parcelable.Creator<PaymentCallbackDestination> {
        override fun createFromParcel(parcel: Parcel) = PaymentCallbackDestination(parcel.readLong())

        override fun newArray(i: Int): Array<PaymentCallbackDestination?> = arrayOfNulls(i)
    }
}
