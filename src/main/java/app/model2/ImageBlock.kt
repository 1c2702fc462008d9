/*
 * Carries one image plus an optional title/subtitle overlay, filled by Gson from the "urls" and
 * "overlay" keys and passed between Android components as a Parcelable. Writing and reading must
 * follow the same order: the image as a nested parcelable, then an int flag, then the overlay
 * strings only when the flag is 1.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.ui.content.Placeholder.Image
import com.google.gson.annotations.SerializedName

class ImageBlock(
    @SerializedName("urls") val image: Image?,
    @SerializedName("overlay") val overlay: Overlay?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(image, flags)
        // A null overlay costs a single int 0; a present one writes 1 and then its own two strings
        // inline, without a nested parcelable header.
        if (overlay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            overlay.writeToParcel(out, flags)
        }
    }

    class Overlay(
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subtitle)
        }

        companion object {
            @JvmField
            @SuppressWarnings("unused")
            val CREATOR = object : Parcelable.Creator<Overlay> {
                // Reads title then subtitle in the order Overlay.writeToParcel wrote them; either
                // may come back null.
                override fun createFromParcel(parcel: Parcel): Overlay =
                    Overlay(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<Overlay?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        @SuppressWarnings("unused")
        val CREATOR = object : Parcelable.Creator<ImageBlock> {
            // Reads in exactly the order writeToParcel wrote; the class loader lets the nested
            // Image type be resolved.
            override fun createFromParcel(parcel: Parcel): ImageBlock =
                ImageBlock(
                    parcel.readParcelable(ImageBlock::class.java.classLoader),
                    if (parcel.readInt() == 0) null
                    else Overlay.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<ImageBlock?> = arrayOfNulls(size)
        }
    }

}
