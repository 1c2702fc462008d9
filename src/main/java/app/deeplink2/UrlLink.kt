/*
 * Wraps a required URL string and parcels it as one string; the creator applies !! to readString,
 * so a parcel holding a null string there makes createFromParcel throw NullPointerException.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class UrlLink(@JvmField val url: String) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlLink?> = UrlLinkCreator()
    }

    class UrlLinkCreator : Parcelable.Creator<UrlLink?> {
        override fun createFromParcel(parcel: Parcel): UrlLink {
            return UrlLink(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UrlLink?> {
            return arrayOfNulls<UrlLink>(size)
        }
    }
}
