/*
 * Carries a channel id, an optional item id and an optional xHash as a Link, and parcels them as
 * three strings in constructor order.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class ChannelCallLink(val channelId: String, val itemId: String?, val xHash: String?) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
        out.writeString(itemId)
        out.writeString(xHash)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelCallLink> = object : Parcelable.Creator<ChannelCallLink> {
            override fun createFromParcel(inp: Parcel): ChannelCallLink {
                // Strings are read in the order they were written. channelId is asserted non-null,
                // so a null in its slot makes !! throw; itemId and xHash may come back null.
                return ChannelCallLink(inp.readString()!!, inp.readString(), inp.readString())
            }

            override fun newArray(size: Int): Array<ChannelCallLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
