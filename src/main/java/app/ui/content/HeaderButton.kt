/*
 * Copies a header button through a Parcel as two strings, title then deeplink, read back in the
 * same order.
 */
package app.ui.content

import android.os.Parcel
import android.os.Parcelable

data class HeaderButton(
    val title: String,
    val deeplink: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = HeaderButtonCreator()
    }

    class HeaderButtonCreator : Parcelable.Creator<HeaderButton> {
        override fun createFromParcel(parcel: Parcel): HeaderButton {
            // Both reads use !!, so a parcel holding null in either slot throws here.
            val title = parcel.readString()!!
            val deeplink = parcel.readString()!!
            return HeaderButton(title, deeplink)
        }

        override fun newArray(size: Int): Array<HeaderButton?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(deeplink)
    }
}
