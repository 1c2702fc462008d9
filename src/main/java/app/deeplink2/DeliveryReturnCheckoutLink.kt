/*
 * Holds an order id and optional extra request parameters as a Link. It writes them to a Parcel as
 * the id and a presence flag, then, when present, an entry count followed by key and value
 * strings. createFromParcel reads the same sequence to rebuild a LinkedHashMap in the original
 * entry order.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

internal data class DeliveryReturnCheckoutLink(
    val orderId: String,
    val extraRequestParams: LinkedHashMap<String?, String?>?
) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        if (extraRequestParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count tells the reader how many key/value pairs to consume: a map with three
            // entries writes 1, then 3, then six strings.
            out.writeInt(extraRequestParams.size)
            for (param in extraRequestParams.entries) {
                out.writeString(param.key)
                out.writeString(param.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryReturnCheckoutLink> {
            override fun createFromParcel(parcel: Parcel): DeliveryReturnCheckoutLink {
                // orderId is non-null in the constructor, so a null string stored here makes the
                // !! throw.
                val orderId = parcel.readString()!!
                val extraRequestParamsFlag = parcel.readInt()
                val extraRequestParams = if (extraRequestParamsFlag == 0) null else {
                    val size = parcel.readInt()
                    val params = LinkedHashMap<String?, String?>(size)
                    var index = 0
                    while (index != size) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        params[key] = value
                        index += 1
                    }
                    params
                }
                return DeliveryReturnCheckoutLink(orderId, extraRequestParams)
            }

            override fun newArray(size: Int): Array<DeliveryReturnCheckoutLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
