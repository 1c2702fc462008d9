/*
 * Bundles payment data with an optional deep link and optional analytics data so they travel
 * together as one Parcelable.
 */
package app.payment

import analytics.AnalyticsData
import android.os.Parcel
import android.os.Parcelable
import deeplink.DeepLink

data class PaymentSbolOpenParams(
    val paySbolData: PaySbolData,
    val paySbolDeepLinkData: DeepLink?,
    val analyticsData: AnalyticsData?
): Parcelable {
    constructor(parcel: Parcel) : this(
        PaySbolData.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(PaymentSbolOpenParams::class.java.classLoader),
        parcel.readParcelable(PaymentSbolOpenParams::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is written without its class name, so reading must go through PaySbolData.CREATOR
        // rather than readParcelable.
        paySbolData.writeToParcel(parcel, flags)
        parcel.writeParcelable(paySbolDeepLinkData, flags)
        parcel.writeParcelable(analyticsData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSbolOpenParams> {
        override fun createFromParcel(parcel: Parcel): PaymentSbolOpenParams {
            return PaymentSbolOpenParams(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSbolOpenParams?> {
            return arrayOfNulls(size)
        }
    }

}
