/*
 * Bundles a delivery type, an optional ordered map of extra parameters, several optional strings
 * and an optional ContactEvent, and flattens them into a Parcel. The write and read methods walk
 * the same sequence: a string, the map block, three strings, the ContactEvent block, then two
 * strings. Both optional blocks start with an int flag, 0 for absent and 1 for present, and the
 * reader must consume each flag in exactly that position or every later field is misread.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable
import app.model.ContactEvent

data class UniversalDeliveryTypeDeeplink(
    val deliveryType: String?,
    val extraRequestParams: LinkedHashMap<String?, String?>?,
    val nextScreen: String?,
    val itemId: String?,
    val context: String?,
    val contactEvent: ContactEvent?,
    val promocode: String?,
    val reloadReason: String?
) : Link() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniversalDeliveryTypeDeeplink?> =
            UniversalDeliveryTypeDeeplinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deliveryType)
        // A map with entries a→b and c→d is written as 1, 2, then a, b, c, d; iteration follows
        // the LinkedHashMap's insertion order.
        if (extraRequestParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(extraRequestParams.size)
            for ((key, value) in extraRequestParams) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeString(nextScreen)
        out.writeString(itemId)
        out.writeString(context)
        if (contactEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Calls ContactEvent.writeToParcel directly instead of writeParcelable, so no class
            // name is written and the reader calls ContactEvent.CREATOR itself after seeing the 1
            // flag.
            contactEvent.writeToParcel(out, flags)
        }
        out.writeString(promocode)
        out.writeString(reloadReason)
    }

    class UniversalDeliveryTypeDeeplinkCreator :
        Parcelable.Creator<UniversalDeliveryTypeDeeplink?> {
        override fun createFromParcel(
            parcel: Parcel
        ): UniversalDeliveryTypeDeeplink {
            val deliveryType = parcel.readString()
            var extraRequestParams: LinkedHashMap<String?, String?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size read back sets the initial capacity; a size of 0 gives an empty but
                // non-null map.
                extraRequestParams = LinkedHashMap<String?, String?>(size)
                var i = 0
                while (i != size) {
                    // key is read first, then its value
                    extraRequestParams[parcel.readString()] = parcel.readString()
                    i++
                }
            }
            val nextScreen = parcel.readString()
            val itemId = parcel.readString()
            val context = parcel.readString()
            val contactEvent = if (parcel.readInt() != 0) ContactEvent.CREATOR
                .createFromParcel(parcel) else null
            val promocode = parcel.readString()
            val reloadReason = parcel.readString()
            return UniversalDeliveryTypeDeeplink(
                deliveryType,
                extraRequestParams,
                nextScreen,
                itemId,
                context,
                contactEvent,
                promocode,
                reloadReason
            )
        }

        override fun newArray(size: Int): Array<UniversalDeliveryTypeDeeplink?> {
            return arrayOfNulls<UniversalDeliveryTypeDeeplink?>(size)
        }
    }
}
