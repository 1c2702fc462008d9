/*
 * Holds a badge's title text, its title IconColor and an optional background IconColor, with value
 * equality and Parcel support. The b9.b_2 annotations tag each backing field with a string.
 * writeToParcel and CREATOR write and read the same three values in the same order.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable
import app.model.IconColor

class TextBadge(
    @field:b9.b_2("title") val title: String,
    @field:b9.b_2("titleColor") val universalTitleColor: IconColor,
    @field:b9.b_2("backgroundColor") val universalBackgroundColor: IconColor?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TextBadge &&
                                  title == other.title &&
                                  universalTitleColor == other.universalTitleColor &&
                                  universalBackgroundColor == other.universalBackgroundColor)
    }

    override fun hashCode(): Int {
        // Example: if the three fields hash to 1, 2 and null, the result is (31*1 + 2)*31 + 0 =
        // 1023.
        return ((31 * title.hashCode()) + universalTitleColor.hashCode()) * 31 +
            (universalBackgroundColor?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TextBadge(title=$title, universalTitleColor=$universalTitleColor, " +
            "universalBackgroundColor=$universalBackgroundColor)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeParcelable(universalTitleColor, flags)
        // A null background writes a null marker, which readParcelable later turns back into null.
        writeParcelable(universalBackgroundColor, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextBadge> {
            override fun createFromParcel(source: Parcel): TextBadge = with(source) {
                TextBadge(
                    title = readString()!!,
                    universalTitleColor = readParcelable<IconColor>(TextBadge::class.java.classLoader)!!,
                    universalBackgroundColor = readParcelable<IconColor>(
                        TextBadge::class.java.classLoader
                    )
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TextBadge>(size)
        }
    }
}
