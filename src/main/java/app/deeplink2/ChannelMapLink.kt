/*
 * Holds an optional title, a method name and its parameters as a JSON string, and parcels them as
 * three strings in that order.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class ChannelMapLink(val title: String?, val method: String, val paramsJson: String) : ChannelLink() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(method)
        out.writeString(paramsJson)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelMapLink> = object : Parcelable.Creator<ChannelMapLink> {
            override fun createFromParcel(inp: Parcel): ChannelMapLink {
                // title may read back null, but method and paramsJson are asserted non-null, so a
                // null in the second or third slot throws here.
                return ChannelMapLink(inp.readString(), inp.readString()!!, inp.readString()!!)
            }

            override fun newArray(size: Int): Array<ChannelMapLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
