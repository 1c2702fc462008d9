/*
 * Parcels a placeholder built from an image, an attributed description and an optional button,
 * with the image's size nested inside the image. Image, Size and Button are written by calling
 * their own writeToParcel and read through their CREATOR, so their fields sit inline with no class
 * name. AttributedText instead goes through writeParcelable and readParcelable with a class
 * loader. Each reader must consume values in exactly the order its writer produced them.
 */
package app.ui.content

import android.os.Parcel
import android.os.Parcelable
import app.attribute.AttributedText

data class Placeholder(
    val image: Image,
    val description: AttributedText,
    val button: Button?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = PlaceholderCreator()
    }

    class PlaceholderCreator : Parcelable.Creator<Placeholder> {
        override fun createFromParcel(parcel: Parcel): Placeholder {
            val image = Image.CREATOR.createFromParcel(parcel)
            val description = parcel.readParcelable<AttributedText>(Placeholder::class.java.classLoader)
            // Flag 0 means no button; any other value means Button's fields follow inline.
            val button = if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel)
            // The description is non-null, so a null read from the parcel throws at !!.
            return Placeholder(image, description!!, button)
        }

        override fun newArray(size: Int): Array<Placeholder?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The image goes first, matching the read order in createFromParcel.
        image.writeToParcel(parcel, flags)
        parcel.writeParcelable(description, flags)
        val button = button
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
    }

    data class Button(
        val title: AttributedText?,
        val style: String,
        val theme: String,
        val onTapDeepLink: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = ButtonCreator()
        }

        class ButtonCreator : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel): Button {
                // The button title may be null, so this read is kept without !!.
                val title = parcel.readParcelable<AttributedText>(Button::class.java.classLoader)
                val style = parcel.readString()!!
                val theme = parcel.readString()!!
                val onTapDeepLink = parcel.readString()
                return Button(title, style, theme, onTapDeepLink)
            }

            override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(title, flags)
            parcel.writeString(style)
            parcel.writeString(theme)
            parcel.writeString(onTapDeepLink)
        }
    }

    data class Image(
        val url: LinkedHashMap<String, String>,
        val size: Size
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = ImageCreator()
        }

        class ImageCreator : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // The entry count comes first. For example, a two-entry map is laid out as 2,
                // key1, value1, key2, value2, then width and height.
                val count = parcel.readInt()
                // LinkedHashMap keeps insertion order, so entries iterate in the order they were
                // read, which is the order they were written.
                val url = LinkedHashMap<String, String>(count)
                // Entries are written as key/value string pairs, key first
                @Suppress("UNCHECKED_CAST")
                val entries = url as MutableMap<String?, String?>
                for (index in 0 until count) {
                    val key = parcel.readString()
                    entries[key] = parcel.readString()
                }
                // Size is read last because writeToParcel writes it after the entries.
                return Image(url, Size.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val url = url
            // The size must come before the pairs so the reader knows how many to read.
            parcel.writeInt(url.size)
            for ((key, value) in url) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
            size.writeToParcel(parcel, flags)
        }

        data class Size(
            val width: Int,
            val height: Int
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = SizeCreator()
            }

            class SizeCreator : Parcelable.Creator<Size> {
                /**
                 * Kotlin evaluates arguments left to right, so width is read before height,
                 * matching writeToParcel.
                 */
                override fun createFromParcel(parcel: Parcel): Size = Size(parcel.readInt(), parcel.readInt())

                override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(width)
                parcel.writeInt(height)
            }
        }
    }
}
