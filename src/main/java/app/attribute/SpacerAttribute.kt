/*
 * Models a spacer attribute with an optional integer value and an optional type, compared by
 * value. It is written to Parcels as name, title and type, then a presence-flagged value.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable

class SpacerAttribute(
    val value: Int?,
    override val name: String,
    override val title: String,
    val type: String?
) : BaseAttribute() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is SpacerAttribute &&
                                  name == other.name &&
                                  title == other.title &&
                                  type == other.type &&
                                  value == other.value)
    }

    override fun hashCode(): Int {
        // Uses the same 31-chained scheme as the other attributes; a null type or value adds 0.
        return ((name.hashCode() * 31 + title.hashCode()) * 31 + (type?.hashCode() ?: 0)) * 31 +
            (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SpacerAttribute(name=$name, title=$title, type=$type, " +
            "value=$value)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(title)
        writeString(type)
        // Presence flag, then the value
        value?.let {
            writeInt(1)
            // A value of 5 writes 1 then 5, while null writes just 0.
            writeInt(it)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpacerAttribute> {
            override fun createFromParcel(source: Parcel): SpacerAttribute = with(source) {
                // The constructor declares value first, but these named arguments run in parcel
                // order, so value is read last, after its flag. A null type round-trips because it
                // is read without a null assertion.
                SpacerAttribute(
                    name = readString()!!,
                    title = readString()!!,
                    type = readString(),
                    value = if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SpacerAttribute>(size)
        }
    }
}
