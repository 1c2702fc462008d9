/*
 * Holds a version number and string parameters for one analytics event and passes them through a
 * Parcel. The layout is the version, then the entry count, then each key followed by its value.
 * EventParamsCreator reads the fields in exactly that order, and Analytics depends on it when it
 * nests events.
 */
package app.analytics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventParams(
    @SerializedName("version") private val version: Int = 0,
    @SerializedName("params") private val params: Map<String, String> = mapOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(version)
        out.writeInt(params.size)
        params.forEach { (k, v) ->
            out.writeString(k)
            out.writeString(v)
        }
    }

    class EventParamsCreator: Parcelable.Creator<EventParams> {
        override fun createFromParcel(parcel: Parcel) : EventParams {
            val version = parcel.readInt()
            val size = parcel.readInt()
            // readString returns nullable strings, so the map is built with nullable types and
            // then cast unchecked to the constructor's non-null type.
            val kv = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                kv[parcel.readString()] = parcel.readString()
            }
            @Suppress("UNCHECKED_CAST")
            return EventParams(version, kv as Map<String, String>)
        }
        override fun newArray(size: Int): Array<out EventParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventParams> = EventParamsCreator()
    }
}
