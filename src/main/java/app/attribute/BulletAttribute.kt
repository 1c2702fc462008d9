/*
 * Holds a bullet string plus an optional offset, optional indentation and optional font parameter
 * list. Each nullable field is parcelled as an int flag, 0 for null and 1 for present, followed by
 * the value only when it is present. The list adds its size and then each element. Creator reads
 * the flags and values back in exactly the write order, so reordering fields on one side breaks
 * the other. Equality and hashing cover all six fields, with null counted as 0 in the hash.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable

class BulletAttribute(
    override val name: String,
    override val title: String,
    @JvmField val bullet: String,
    @JvmField val offset: Int?,
    @JvmField val indentation: Int?,
    @JvmField val parameters: List<FontParameter>?
) : ParameterizedAttribute() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BulletAttribute) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (bullet != other.bullet) {
            return false
        }
        if (offset != other.offset) {
            return false
        }
        if (indentation != other.indentation) {
            return false
        }
        if (parameters != other.parameters) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded into the running hash with a multiplier of 31, and nulls contribute
        // 0.
        var result = ((name.hashCode() * 31 + title.hashCode()) * 31 + bullet.hashCode()) * 31
        result = (result + (offset?.hashCode() ?: 0)) * 31
        result = (result + (indentation?.hashCode() ?: 0)) * 31
        return result + (parameters?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BulletAttribute(name=$name, title=$title, bullet=$bullet, offset=$offset, " +
            "indentation=$indentation, parameters=$parameters)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        out.writeString(bullet)
        // For example, a null offset and an indentation of 4 write 0, then 1, 4.
        if (offset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offset)
        }
        if (indentation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(indentation)
        }
        if (parameters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parameters.size)
            val iterator = parameters.iterator()
            while (iterator.hasNext()) {
                // Each FontParameter must also be Parcelable, or this cast throws.
                out.writeParcelable(iterator.next() as Parcelable?, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<BulletAttribute> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BulletAttribute {
            val name = parcel.readString()
            val title = parcel.readString()
            val bullet = parcel.readString()
            val offsetFlag = parcel.readInt()
            var list: ArrayList<FontParameter?>? = null
            // The offset value is read only when its flag was non-zero, mirroring the write side.
            val offset: Int? = if (offsetFlag == 0) null else parcel.readInt()
            val indentation: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                var index = 0
                while (index != size) {
                    // Elements are read with this class's class loader, and the loop count matches
                    // the size written before them.
                    list.add(parcel.readParcelable(BulletAttribute::class.java.classLoader))
                    index++
                }
            }
            // The list is cast unchecked to List<FontParameter>. A null name, title or bullet
            // throws here through !!.
            return BulletAttribute(name!!, title!!, bullet!!, offset, indentation, list as List<FontParameter>?)
        }

        override fun newArray(size: Int): Array<BulletAttribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulletAttribute> = Creator()
    }
}
