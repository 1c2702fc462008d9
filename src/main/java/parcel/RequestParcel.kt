/*
 * Sends a request URL and an optional parameter map through a Parcel. The layout is the URL
 * string, then a presence flag (0 for a null map, 1 otherwise), then the entry count, then each
 * entry written by MapEntryWriter. CREATOR reads the same fields in the same order and rebuilds
 * the map with MapEntryReader.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import parcelio.MapEntryReader
import parcelio.MapEntryWriter

internal class RequestParcel(
    @b9.b_2("requestUrl") private val requestUrl: String?,
    @b9.b_2("params") private val paramsMap: Map<String, Any?>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(requestUrl)
        if (paramsMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader loops up to this count. A two-entry map, for example, writes 1, then 2,
            // then its two entries.
            parcel.writeInt(paramsMap.size)
            paramsMap.entries.forEach { entry ->
                MapEntryWriter.writeEntry(parcel, entry.key, entry)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestParcel> = object : Parcelable.Creator<RequestParcel> {
            override fun createFromParcel(parcel: Parcel): RequestParcel {
                val requestUrl = parcel.readString()
                val paramsMap = if (parcel.readInt() == 0) {
                    null
                } else {
                    var index = 0
                    val size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were read, and the written
                    // count sets its initial size.
                    val params = LinkedHashMap<String, Any?>(size)
                    // The loop ends only when the index returned by readEntry equals size exactly,
                    // so that returned index decides how many entries are consumed.
                    while (index != size) {
                        // Each entry is expected to start with its key string, which is read
                        // before the rest of the entry is handed to readEntry.
                        val key = parcel.readString()
                        index = MapEntryReader.readEntry(
                            RequestParcel::class.java,
                            parcel,
                            params,
                            key,
                            index,
                            1
                        )
                    }
                    params
                }
                return RequestParcel(requestUrl, paramsMap)
            }

            override fun newArray(size: Int): Array<RequestParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
