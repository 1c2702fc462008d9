/*
 * Holds a two-level map of parameters, with groups keyed by name and each group holding a map of
 * loosely typed values, and makes it Parcelable. The parcel layout is the group count, then for
 * each group its key, its entry count and its key/value pairs. Values are written by writeValue
 * and read by readValue.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

internal class NestedParamsLink(
    val params: LinkedHashMap<String?, LinkedHashMap<String?, Any?>>
) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * params itself is non-null, so no presence flag precedes the count; an empty map writes just
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(params.size)
        for (group in params.entries) {
            out.writeString(group.key)
            out.writeInt(group.value.size)
            for (param in group.value.entries) {
                out.writeString(param.key)
                out.writeValue(param.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NestedParamsLink> {
            override fun createFromParcel(parcel: Parcel): NestedParamsLink {
                val size = parcel.readInt()
                val groups = LinkedHashMap<String?, LinkedHashMap<String?, Any?>>(size)
                var index = 0
                while (index != size) {
                    val groupKey = parcel.readString()
                    val groupSize = parcel.readInt()
                    val group = LinkedHashMap<String?, Any?>(groupSize)
                    var groupIndex = 0
                    while (groupIndex != groupSize) {
                        val key = parcel.readString()
                        // readValue needs a class loader to rebuild typed values that writeValue
                        // recorded, such as Parcelables.
                        val value = parcel.readValue(NestedParamsLink::class.java.classLoader)
                        group[key] = value
                        groupIndex += 1
                    }
                    groups[groupKey] = group
                    index += 1
                }
                return NestedParamsLink(groups)
            }

            override fun newArray(size: Int): Array<NestedParamsLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
