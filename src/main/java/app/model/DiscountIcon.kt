/*
 * Icon name and color read from JSON and moved through a Parcel as the name string followed by the
 * UniversalColor parcelable. Equality and hashing use both fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DiscountIcon(
    @SerializedName("name")
    private val name: String,
    @SerializedName("color")
    private val color: UniversalColor
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountIcon> = object : Parcelable.Creator<DiscountIcon> {
            override fun createFromParcel(parcel: Parcel): DiscountIcon {
                // The cast fails on a null name and the !! fails on a null color, so the parcel
                // must come from a fully built icon.
                return DiscountIcon(
                    parcel.readString() as String,
                    parcel.readParcelable(DiscountIcon::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DiscountIcon?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountIcon) return false

        if (name != other.name) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String = "DiscountIcon(name=$name, color=$color)"

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(name)
        // writeParcelable stores the concrete class name ahead of the color's fields, and
        // readParcelable above depends on it.
        dest.writeParcelable(color, flags)
    }
}
