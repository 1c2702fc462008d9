/*
 * Pairs a placeholder Image with a three-state dimming flag and carries both through a Parcel. The
 * image goes first, written by its own writeToParcel and read back through Image.CREATOR. The flag
 * follows as one or two ints, so both sides must keep this order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.content.Placeholder.Image

/**
 * Image with additional drawing flags.
 *
 * @param image   image to display
 * @param dimming dimming flag
 *
 * @see Image
 */
class DimmedImage(
    val image: Image,
    val dimming: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DimmedImage> = object : Parcelable.Creator<DimmedImage> {
            override fun createFromParcel(parcel: Parcel): DimmedImage {
                val image = Image.CREATOR.createFromParcel(parcel)

                // A presence int comes first and 0 means null. Otherwise the next int holds the
                // value, so null, false and true become [0], [1,0] and [1,1].
                val dimming: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                return DimmedImage(image, dimming)
            }

            override fun newArray(size: Int): Array<DimmedImage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DimmedImage) return false

        if (image != other.image) return false
        if (dimming != other.dimming) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + (dimming?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DimmedImage(image=$image, dimming=$dimming)"

    override fun writeToParcel(outarr: Parcel, flags: Int) {
        image.writeToParcel(outarr, flags)

        // This mirrors the reader: a null flag writes only the marker, so no second int is
        // expected.
        if (dimming == null) {
            outarr.writeInt(0)
        } else {
            outarr.writeInt(1)
            outarr.writeInt(if (dimming) 1 else 0)
        }
    }
}
