/*
 * Holds a text string, a version number and a list of attribute objects, and moves them across a
 * Parcel. writeToParcel writes the text, then the list size, then each element as a Parcelable,
 * then the version. Creator reads the same fields back in that order, so both sides must change
 * together. Equality and hashing cover all three fields.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable

class AttributedText(@JvmField val text: String, @JvmField val version: Int, attributes: List<*>) : Parcelable {

    @JvmField
    val attributes: Any = attributes

    init {
        // The map is created but not kept.
        LinkedHashMap<Any, Any>()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AttributedText) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (attributes != other.attributes) {
            return false
        }
        return version == other.version
    }

    override fun hashCode(): Int {
        // The result is (text.hashCode()*31 + attributes.hashCode())*31 + version. For hash codes
        // 1 and 2 and version 3 that gives (31+2)*31+3 = 1026.
        var result = text.hashCode() * 31
        result = (attributes.hashCode() + result) * 31
        return version.hashCode() + result
    }

    override fun toString(): String {
        return "AttributedText(text=$text, attributes=$attributes, version=$version)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        val list = attributes as List<*>
        out.writeInt(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            // Each element must be Parcelable or null, otherwise this cast throws
            // ClassCastException.
            out.writeParcelable(iterator.next() as Parcelable?, flags)
        }
        out.writeInt(version)
    }

    class Creator : Parcelable.Creator<AttributedText> {
        override fun createFromParcel(parcel: Parcel): AttributedText {
            val text = parcel.readString()
            val size = parcel.readInt()
            // Reading exactly size elements leaves the parcel positioned at the version int that
            // follows.
            val list = ArrayList<Parcelable?>(size)
            var index = 0
            while (index != size) {
                list.add(parcel.readParcelable(AttributedText::class.java.classLoader))
                index++
            }
            val version = parcel.readInt()
            // A null text read from the parcel throws here through !!.
            return AttributedText(text!!, version, list)
        }

        override fun newArray(size: Int): Array<AttributedText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributedText> = Creator()
    }
}
