/*
 * Moves a whole banner, with its optional link and image, its button list and its closeable flag,
 * through an Android parcel. writeToParcel and createFromParcel share one layout: four strings, a
 * presence flag and the link, a count and the buttons, a presence flag and the image, then
 * closeable as an int. Nested objects use their own parcel code, so both sides must change
 * together.
 */
package ru.dalvenix.network.data.banner

import android.os.Parcel
import android.os.Parcelable

data class BannerResponse(
    val id: String,
    val title: String?,
    val description: String?,
    val type: String,
    val link: BannerLink?,
    val buttons: List<BannerButton>,
    val image: BannerLocalImage?,
    val closeable: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        override fun createFromParcel(parcel: Parcel): BannerResponse {
            // id and type use !! and throw on null, while title and description stay nullable.
            return BannerResponse(
                id = parcel.readString()!!,
                title = parcel.readString(),
                description = parcel.readString(),
                type = parcel.readString()!!,
                link = if (parcel.readInt() != 0)
                    BannerLink.CREATOR.createFromParcel(parcel)
                else null,
                buttons = run {
                    // Buttons are stored as a count followed by each item
                    val size = parcel.readInt()
                    // For example, a count of 2 reads exactly two buttons, and a count of 0 gives
                    // an empty list.
                    val list = ArrayList<BannerButton>(size)
                    for (i in 0 until size) {
                        list.add(BannerButton.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                image = if (parcel.readInt() != 0)
                    BannerLocalImage.CREATOR.createFromParcel(parcel)
                else null,
                closeable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BannerResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(type)
        // The 0 or 1 marker tells the reader whether link data follows.
        if (link == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            link.writeToParcel(dest, flags)
        }
        dest.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(dest, flags)
        }
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeInt(if (closeable) 1 else 0)
    }
}
