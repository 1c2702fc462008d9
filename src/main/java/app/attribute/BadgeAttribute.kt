/*
 * Pairs a name and title with a TextBadge, and parcels them as name, then title, then the badge's
 * own fields written inline. The badge is written by calling its writeToParcel directly rather
 * than writeParcelable. Creator therefore reads it back through TextBadge.CREATOR with no class
 * name in between, and the two orders must match.
 */
package app.attribute

import android.os.Parcel
import android.os.Parcelable

class BadgeAttribute(
    override val name: String,
    override val title: String,
    @JvmField val badge: TextBadge
) : BaseAttribute() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BadgeAttribute) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (badge != other.badge) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines as (name*31 + title)*31 + badge. For example, hash codes 1, 2 and 3 give
        // 33*31+3 = 1026.
        val result = (name.hashCode() * 31 + title.hashCode()) * 31
        return badge.hashCode() + result
    }

    override fun toString(): String {
        return "BadgeAttribute(name=$name, title=$title, badge=$badge)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(title)
        badge.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<BadgeAttribute> {
        override fun createFromParcel(parcel: Parcel): BadgeAttribute {
            return BadgeAttribute(
                parcel.readString()!!,
                parcel.readString()!!,
                TextBadge.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BadgeAttribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeAttribute> = Creator()
    }
}
