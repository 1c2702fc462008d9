/*
 * Keeps the name, title and raw type string of an attribute as three required strings, with value
 * equality. Its Parcel form writes and reads them in that order.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable

class UnknownAttribute(
    override val name: String,
    override val title: String,
    val type: String
) : BaseAttribute() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is UnknownAttribute && name == other.name &&
                                  title == other.title && type == other.type)
    }

    /**
     * Hashes the same fields that equals compares, so equal instances always hash the same.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + title.hashCode()) * 31 + type.hashCode()

    override fun toString(): String {
        return "UnknownAttribute(name=$name, title=$title, type=$type)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(title)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnknownAttribute> {
            override fun createFromParcel(source: Parcel): UnknownAttribute = with(source) {
                UnknownAttribute(
                    name = readString()!!,
                    title = readString()!!,
                    type = readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UnknownAttribute>(size)
        }
    }
}
