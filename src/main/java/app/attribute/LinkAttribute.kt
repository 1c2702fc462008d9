/*
 * Models a named, titled link attribute with a URL and an optional list of font parameters,
 * compared by value and passed through Android Parcels. writeToParcel and CREATOR.createFromParcel
 * must agree on field order: three strings, then a presence int for the list, then its size and
 * items. Any field added to one side must be added to the other in the same place.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable

class LinkAttribute(
    override val name: String,
    override val title: String,
    val url: String,
    val parameters: List<FontParameter>?
) : ParameterizedAttribute() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is LinkAttribute &&
                                  name == other.name &&
                                  title == other.title &&
                                  url == other.url &&
                                  parameters == other.parameters)
    }

    /**
     * Chains the same fields that equals compares using the 31 multiplier, so equal objects hash
     * equally. A null list adds 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        return ((name.hashCode() * 31 + title.hashCode()) * 31 + url.hashCode()) * 31 +
            (parameters?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LinkAttribute(name=$name, title=$title, url=$url, " +
            "parameters=$parameters)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(title)
        writeString(url)
        // Presence flag, then the size and the items
        parameters?.let {
            writeInt(1)
            val count = it.size
            writeInt(count)
            // Example: a two-item list writes 1, 2, then two parcelables, while a null list writes
            // only 0.
            for (index in 0..<count) writeParcelable(it[index], flags)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkAttribute> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): LinkAttribute = with(source) {
                // Named arguments are evaluated in the order they are written, so these reads
                // follow the write order.
                LinkAttribute(
                    name = readString()!!,
                    title = readString()!!,
                    url = readString()!!,
                    parameters = if (readInt() == 0) null else {
                        val count = readInt()
                        // The list is held as nullable because readParcelable returns a nullable
                        // value. The unchecked cast below exposes it as List<FontParameter>, which
                        // is why the suppression is needed.
                        val list = ArrayList<FontParameter?>(count)
                        for (index in 0..<count) {
                            list.add(readParcelable(LinkAttribute::class.java.classLoader))
                        }
                        list as List<FontParameter>
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LinkAttribute>(size)
        }
    }
}
