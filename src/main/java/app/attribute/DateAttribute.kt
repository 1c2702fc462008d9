/*
 * Holds an optional format string, an optional timestamp and an optional font parameter list
 * alongside the name and title. The format goes through writeString, which accepts null, so it
 * needs no flag. The timestamp and the list each get a 0/1 presence flag before their data.
 * Creator reads the same sequence back, so write and read order must stay in step. Equality and
 * hashing use all five fields.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable

class DateAttribute(
    override val name: String,
    override val title: String,
    @JvmField val format: String?,
    @JvmField val timestamp: Long?,
    @JvmField val parameters: List<FontParameter>?
) : ParameterizedAttribute() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DateAttribute) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (format != other.format) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (parameters != other.parameters) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = (name.hashCode() * 31 + title.hashCode()) * 31
        // A null format or timestamp adds 0 before the next multiplication by 31.
        result = (result + (format?.hashCode() ?: 0)) * 31
        result = (result + (timestamp?.hashCode() ?: 0)) * 31
        return result + (parameters?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DateAttribute(name=$name, title=$title, format=$format, timestamp=$timestamp, " +
            "parameters=$parameters)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        out.writeString(format)
        // A present timestamp is written as 1 followed by the long value, and an absent one as
        // just 0.
        if (timestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timestamp)
        }
        if (parameters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parameters.size)
            val iterator = parameters.iterator()
            while (iterator.hasNext()) {
                // Elements must be Parcelable or null for this cast to pass.
                out.writeParcelable(iterator.next() as Parcelable?, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DateAttribute> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DateAttribute {
            val name = parcel.readString()
            val title = parcel.readString()
            // The format may come back null, matching a null written above, and is passed on
            // without !!.
            val format = parcel.readString()
            val timestampFlag = parcel.readInt()
            var list: ArrayList<FontParameter?>? = null
            // The long is read only when the flag is non-zero.
            val timestamp: Long? = if (timestampFlag == 0) null else parcel.readLong()
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                var index = 0
                while (index != size) {
                    list.add(parcel.readParcelable(DateAttribute::class.java.classLoader))
                    index++
                }
            }
            // Only name and title are forced non-null here.
            return DateAttribute(name!!, title!!, format, timestamp, list as List<FontParameter>?)
        }

        override fun newArray(size: Int): Array<DateAttribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateAttribute> = Creator()
    }
}
