/*
 * Wraps one nullable string and parcels it with writeString; the creator's readString hands it
 * back unchanged, and a null text is written and read back as null.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class TextLink(val text: String?) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextLink?> = TextLinkCreator()
    }

    class TextLinkCreator : Parcelable.Creator<TextLink?> {
        override fun createFromParcel(parcel: Parcel): TextLink {
            return TextLink(parcel.readString())
        }

        override fun newArray(size: Int): Array<TextLink?> {
            return arrayOfNulls<TextLink?>(size)
        }
    }
}
