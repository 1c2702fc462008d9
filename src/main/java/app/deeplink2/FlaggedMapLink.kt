/*
 * Pairs a boolean flag with an ordered string map and parcels the flag, then the entry count, then
 * each key and its value.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class FlaggedMapLink(val enabled: Boolean, val entries: LinkedHashMap<String, String>) : Link() {
    override fun describeContents(): Int = 0

    /**
     * For enabled=true and {a=1, b=2} the parcel holds 1, 2, "a", "1", "b", "2"; LinkedHashMap
     * iteration follows insertion order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(entries.size)
        for ((k, v) in entries) {
            out.writeString(k)
            out.writeString(v)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlaggedMapLink> = object : Parcelable.Creator<FlaggedMapLink> {
            override fun createFromParcel(inp: Parcel): FlaggedMapLink {
                val enabled = inp.readInt() != 0
                val size = inp.readInt()
                val entries = LinkedHashMap<String, String>(size)
                // Reads exactly size pairs, key before value, so insertion order is rebuilt. A
                // null key or value throws at !!, and a size of 0 yields an empty map.
                for (i in 0 until size) {
                    entries[inp.readString()!!] = inp.readString()!!
                }
                return FlaggedMapLink(enabled, entries)
            }

            override fun newArray(size: Int): Array<FlaggedMapLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
