/*
 * Carries a channel id and an optional flow id as a ChannelLink, writing both as strings and
 * reading them back in the same order.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class ChannelDetailsLink(val channelId: String, val flowId: String?) : ChannelLink() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
        out.writeString(flowId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelDetailsLink> = object : Parcelable.Creator<ChannelDetailsLink> {
            override fun createFromParcel(inp: Parcel): ChannelDetailsLink {
                // The first string is channelId and must be non-null, or !! throws; flowId, read
                // second, may be null.
                return ChannelDetailsLink(inp.readString()!!, inp.readString())
            }

            override fun newArray(size: Int): Array<ChannelDetailsLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
