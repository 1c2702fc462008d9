/*
 * Carries an event id and version, an optional ordered map of string pairs and an optional nested
 * Link through an Android Parcel. writeToParcel and ClickStreamLinkCreator.createFromParcel must
 * follow the same sequence: two ints, a presence flag, a count with key/value pairs, then the
 * nested link. The nested link goes through writeParcelable, so its own class decides its bytes.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class ClickStreamLink(
    val eventId: Int,
    val eventVersion: Int,
    val parameters: LinkedHashMap<String?, String?>?,
    val redirect: Link?
) : Link() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickStreamLink?> =
            ClickStreamLinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(eventId)
        out.writeInt(eventVersion)
        // 0 marks a null map and 1 a present one, so an empty map (1, then 0) is kept distinct
        // from null.
        if (parameters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parameters.size)
            for ((key, value) in parameters) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeParcelable(redirect, flags)
    }

    class ClickStreamLinkCreator : Parcelable.Creator<ClickStreamLink?> {
        override fun createFromParcel(parcel: Parcel): ClickStreamLink {
            val eventId = parcel.readInt()
            val eventVersion = parcel.readInt()
            var parameters: LinkedHashMap<String?, String?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                parameters = LinkedHashMap<String?, String?>(size)
                var i = 0
                while (i != size) {
                    // key is read first, then its value
                    parameters[parcel.readString()] = parcel.readString()
                    i++
                }
            }
            val redirect = parcel.readParcelable<Link?>(
                ClickStreamLink::class.java.classLoader
            )
            return ClickStreamLink(
                eventId, eventVersion, parameters, redirect
            )
        }

        override fun newArray(size: Int): Array<ClickStreamLink?> {
            return arrayOfNulls<ClickStreamLink?>(size)
        }
    }
}
