/*
 * Represents a channel link with an optional advert id and source page, gives it its own equality
 * and hashing, and parcels the two values as strings.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class ChannelsLink(val advertId: String? = null, val fromPage: String? = null) : ChannelLink() {
    override fun describeContents(): Int = 0

    // fromPage is left out of equality; the base link key is compared instead
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelsLink) return false
        if (advertId != other.advertId) return false
        if (linkKey() != other.linkKey()) return false
        return true
    }

    /**
     * Combines advertId and linkKey(), the same two values equals compares, so equal links hash
     * alike. A null advertId counts as 0, which leaves just linkKey().hashCode().
     */
    override fun hashCode(): Int {
        val result = (advertId?.hashCode() ?: 0) * 31
        return linkKey().hashCode() + result
    }

    /**
     * Both strings may be null; advertId is written first and fromPage second, and the reader
     * keeps that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(advertId)
        out.writeString(fromPage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelsLink> = object : Parcelable.Creator<ChannelsLink> {
            override fun createFromParcel(inp: Parcel): ChannelsLink {
                return ChannelsLink(inp.readString(), inp.readString())
            }

            override fun newArray(size: Int): Array<ChannelsLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
