/*
 * Carries a list of parameter entries across Android parcels, each entry holding two nullable
 * string ids and a boolean flag. ParamList writes an item count and then lets each ParamValue
 * write itself. Its CREATOR reads that count and calls ParamValue.CREATOR that many times, so the
 * two formats must stay in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ParamList(
    val items: List<ParamValue>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    /**
     * Gson takes the JSON keys from SerializedName, so renaming a Kotlin property does not change
     * the key.
     */
    class ParamValue(
        @field:SerializedName("paramId") private val paramId: String?,
        @field:SerializedName("valueId") private val valueId: String?,
        @field:SerializedName("value") private val value: Boolean
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(paramId)
            dest.writeString(valueId)
            // The flag travels as an int: true becomes 1, and on reading any nonzero value counts
            // as true.
            dest.writeInt(if (value) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParamValue> = object : Parcelable.Creator<ParamValue> {
                override fun createFromParcel(source: Parcel): ParamValue {
                    return ParamValue(
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ParamValue?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParamList> = object : Parcelable.Creator<ParamList> {
            override fun createFromParcel(source: Parcel): ParamList {
                // A count of 0 yields an empty list; a negative count makes the ArrayList
                // constructor throw before any item is read.
                val size = source.readInt()
                val items = ArrayList<ParamValue>(size)
                var i = 0
                while (i != size) {
                    items.add(ParamValue.CREATOR.createFromParcel(source))
                    i++
                }
                return ParamList(items)
            }

            override fun newArray(size: Int): Array<ParamList?> = arrayOfNulls(size)
        }
    }
}
