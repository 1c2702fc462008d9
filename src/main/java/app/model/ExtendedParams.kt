/*
 * Bundles an optional Payload, an enabled flag and an optional insertion-ordered attribute map for
 * transfer through a Parcel. writeToParcel puts a presence int before each nullable part, and the
 * reader consumes the ints in exactly that sequence. Any change to one side must be matched on the
 * other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.payload.Payload

class ExtendedParams(
    payload: Payload?,
    enabled: Boolean,
    attributes: LinkedHashMap<String, Any?>?
) : Parcelable {
    val payload: Payload? = payload
    val enabled: Boolean = enabled
    val attributes: LinkedHashMap<String, Any?>? = attributes

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtendedParams> = object : Parcelable.Creator<ExtendedParams> {
            override fun createFromParcel(parcel: Parcel): ExtendedParams {
                // A 0 marks a missing payload. Any other int means Payload.CREATOR reads the
                // payload's own fields next.
                val payload = if (parcel.readInt() == 0) null else Payload.CREATOR.createFromParcel(parcel)
                val enabled = parcel.readInt() != 0
                // Example: {"a"→1} is written as 1, 1, "a", then the value through writeValue.
                // readValue restores each value with this class's loader, and LinkedHashMap keeps
                // the entry order.
                val attributes = if (parcel.readInt() == 0) null else {
                    // size followed by key/value pairs
                    val size = parcel.readInt()
                    val attrs = LinkedHashMap<String?, Any?>(size)
                    for (i in 0 until size) {
                        attrs[parcel.readString()] = parcel.readValue(ExtendedParams::class.java.classLoader)
                    }
                    @Suppress("UNCHECKED_CAST")
                    attrs as LinkedHashMap<String, Any?>
                }
                return ExtendedParams(payload, enabled, attributes)
            }

            override fun newArray(size: Int): Array<ExtendedParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (payload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payload.writeToParcel(dest, flags)
        }
        dest.writeInt(if (enabled) 1 else 0)
        if (attributes == null) {
            dest.writeInt(0)
            // The early return leaves a null map as a single 0, with no size written.
            return
        }
        dest.writeInt(1)
        dest.writeInt(attributes.size)
        val iterator = attributes.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            dest.writeString(entry.key)
            dest.writeValue(entry.value)
        }
    }
}
