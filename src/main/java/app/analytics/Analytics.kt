/*
 * Holds analytics events keyed by integer id and passes them through a Parcel. writeToParcel
 * writes the entry count, then each key followed by its EventParams. AnalyticsCreator reads that
 * same sequence back, so both sides must change together.
 */
package app.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Analytics(
    @SerializedName("events") private val events: Map<Int, EventParams>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(events.size)
        events.forEach { (k, v) ->
            out.writeInt(k)
            v.writeToParcel(out, flags)
        }
    }

    class AnalyticsCreator: Parcelable.Creator<Analytics> {
        override fun createFromParcel(parcel: Parcel): Analytics {
            val size = parcel.readInt()
            val kv = LinkedHashMap<Int, EventParams>(size)
            repeat(size) {
                // The key is read before its value, as written; a LinkedHashMap keeps the written
                // order, and a repeated key overwrites the earlier entry.
                kv[parcel.readInt()] = EventParams.CREATOR.createFromParcel(parcel)
            }
            return Analytics(kv)
        }

        override fun newArray(size: Int): Array<out Analytics?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Analytics> = AnalyticsCreator()
    }
}
