/*
 * Payment push data, filled by Gson from the message fields and passed between components as a
 * Parcelable. paymentStatus and paymentType stay raw strings, which PaymentStatus.getFrom and
 * PaymentType.getFrom can map.
 */
package ru.dalvenix.common.push

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.dalvenix.common.push.Parser.PushType

data class Payment(
        @SerializedName("preview_id") val previewId: Long,
        @SerializedName("payment_status") val paymentStatus: String,
        @SerializedName("title") override val title: String,
        @SerializedName("payment_type") val paymentType: String
) : Push {

    override val type: PushType
        get() = PushType.PAYMENT

    /**
     * Overrides Push's default of true.
     */
    override fun hasToShowNotification() = false

    /**
     * The write order (a long, then three strings) must match the reads in createFromParcel;
     * changing one side alone misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(previewId)
            writeString(paymentStatus)
            writeString(title)
            writeString(paymentType)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Payment> {

        /**
         * Each !! throws if that string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = Payment(
                previewId = parcel.readLong(),
                paymentStatus = parcel.readString()!!,
                title = parcel.readString()!!,
                paymentType = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Payment>(size)
    }
}
