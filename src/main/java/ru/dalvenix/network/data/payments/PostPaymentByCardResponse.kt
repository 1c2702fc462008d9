/*
 * Holds the card-payment reply that Gson reads from JSON, with hand-written Parcelable support.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package ru.dalvenix.network.data.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PostPaymentByCardResponse(
    @SerializedName("preview_id")
    val previewId: Int,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("webview_url")
    val url: String,
    @SerializedName("success_callback_url")
    val successUrl: String,
    @SerializedName("fail_callback_url")
    val failUrl: String,
) : Parcelable {

    /**
     * Reads back exactly what writeToParcel wrote: two ints, then three strings. The !! turns a
     * null string slot into a NullPointerException rather than an object with a null URL.
     */
    companion object CREATOR : Parcelable.Creator<PostPaymentByCardResponse> {
        override fun createFromParcel(parcel: Parcel): PostPaymentByCardResponse {
            val previewId = parcel.readInt()
            val orderId = parcel.readInt()
            val url = parcel.readString()!!
            val successUrl = parcel.readString()!!
            val failUrl = parcel.readString()!!
            return PostPaymentByCardResponse(previewId, orderId, url, successUrl, failUrl)
        }

        override fun newArray(size: Int): Array<PostPaymentByCardResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(previewId)
        out.writeInt(orderId)
        out.writeString(url)
        out.writeString(successUrl)
        out.writeString(failUrl)
    }
}
