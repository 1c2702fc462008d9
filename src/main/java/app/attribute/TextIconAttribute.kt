/*
 * Models a text-icon attribute with an optional integer style and an optional list of font
 * parameters, compared by value and sent through Parcels. Both nullable fields are written behind
 * an int flag, 1 for present and 0 for null. createFromParcel reads each flag before deciding
 * whether to read the payload, so the two sides must stay in step or every later field is misread.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable

class TextIconAttribute(
    override val name: String,
    override val title: String,
    val textIconStyle: Int?,
    val parameters: List<FontParameter>?
) : ParameterizedAttribute() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TextIconAttribute &&
                                  name == other.name &&
                                  title == other.title &&
                                  textIconStyle == other.textIconStyle &&
                                  parameters == other.parameters)
    }

    override fun hashCode(): Int {
        // A null style or a null list each adds 0 to the 31-chained hash.
        return ((name.hashCode() * 31 + title.hashCode()) * 31 + (textIconStyle?.hashCode() ?: 0)) * 31 +
            (parameters?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TextIconAttribute(name=$name, title=$title, " +
            "textIconStyle=$textIconStyle, parameters=$parameters)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(title)
        // Each nullable value is preceded by a presence flag
        textIconStyle?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        parameters?.let {
            writeInt(1)
            val count = it.size
            writeInt(count)
            // Example: style 3 and a one-item list write 1, 3, 1, 1, then one parcelable.
            for (index in 0..<count) writeParcelable(it[index], flags)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextIconAttribute> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): TextIconAttribute =
                with(source) {
                    TextIconAttribute(
                        name = readString()!!,
                        title = readString()!!,
                        textIconStyle = if (readInt() == 0) null else readInt(),
                        parameters = if (readInt() == 0) null else {
                            val count = readInt()
                            // The nullable element type matches what readParcelable returns. The
                            // cast below is unchecked, which is why the suppression is needed.
                            val list = ArrayList<FontParameter?>(count)
                            for (index in 0..<count) {
                                list.add(readParcelable(TextIconAttribute::class.java.classLoader))
                            }
                            list as List<FontParameter>
                        }
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<TextIconAttribute>(size)
        }
    }
}
