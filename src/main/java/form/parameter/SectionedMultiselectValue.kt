/*
 * Wraps an optional set of strings as a Parcelable. The set is written as a presence flag, a count
 * and then each string in iteration order, and the creator rebuilds it in that same order.
 */
package form.parameter

import android.os.Parcelable

data class SectionedMultiselectValue(
    val valueList: Set<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        if (valueList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For {"a", "b"} the stream is 1, 2, "a", "b".
            dest.writeInt(valueList.size)
            for (_item in valueList) {
                dest.writeString(_item)
            }
        }
    }

    class SectionedMultiselectValueCreator : Parcelable.Creator<SectionedMultiselectValue> {
        override fun createFromParcel(parcel: android.os.Parcel): SectionedMultiselectValue {
            return SectionedMultiselectValue(
                if (parcel.readInt() == 0) null else run {
                    val _size: Int = parcel.readInt()
                    // LinkedHashSet keeps the order in which strings were written, and any string
                    // repeated in the parcel collapses into one entry.
                    val _set: MutableSet<String?> = LinkedHashSet(_size)
                    for (_i in 0 until _size) {
                        _set.add(parcel.readString())
                    }
                    _set as Set<String>
                }
            )
        }

        override fun newArray(size: Int): Array<SectionedMultiselectValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionedMultiselectValue> = SectionedMultiselectValueCreator()
    }
}
