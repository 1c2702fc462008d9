/*
 * Integer width and height that travel through a Parcel as two ints, width first. The no-argument
 * constructor gives a size of 0 by 0.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class Size(
    val width: Int,
    val height: Int
) : Parcelable {

    constructor() : this(0, 0)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Size> = object : Parcelable.Creator<Size> {
            // The first readInt fills width, matching the order in writeToParcel.
            override fun createFromParcel(parcel: Parcel): Size =
                Size(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so the method returns false.
        if (other?.javaClass != Size::class.java) return false

        other as Size
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: width 2 and height 3 give 31 × 2 + 3 = 65.
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString() = "Size(width=$width, height=$height)"

    override fun writeToParcel(outarr: Parcel, flags: Int) {
        outarr.writeInt(width)
        outarr.writeInt(height)
    }
}
