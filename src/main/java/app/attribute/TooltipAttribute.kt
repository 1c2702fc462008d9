/*
 * Models a named, titled tooltip attribute that carries a deep link, with value equality. Its
 * Parcel form writes the name, then the title, then the Link parcelable.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

class TooltipAttribute(
    override val name: String,
    override val title: String,
    val deepLink: Link
) : BaseAttribute() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TooltipAttribute &&
                                  name == other.name && title == other.title &&
                                  deepLink == other.deepLink)
    }

    override fun hashCode(): Int {
        // Example: if name, title and deepLink hash to 1, 2 and 3, the result is (1*31 + 2)*31 + 3
        // = 1026.
        return (name.hashCode() * 31 + title.hashCode()) * 31 + deepLink.hashCode()
    }

    override fun toString(): String {
        return "TooltipAttribute(name=$name, title=$title, deepLink=$deepLink)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(title)
        writeParcelable(deepLink, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TooltipAttribute> {
            override fun createFromParcel(source: Parcel): TooltipAttribute = with(source) {
                TooltipAttribute(
                    name = readString()!!,
                    title = readString()!!,
                    deepLink = readParcelable<Link>(TooltipAttribute::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TooltipAttribute>(size)
        }
    }
}
