/*
 * A ShapeProvider wrapping one optional token, written to a Parcel as a single string and read
 * back as one.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.ShapeProvider

class TokenContainer(val token: String?) : ShapeProvider() {
    class Creator : Parcelable.Creator<TokenContainer> {
        override fun createFromParcel(parcel: Parcel): TokenContainer {
            return TokenContainer(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TokenContainer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null token is written as a null string and comes back as null, since the reader has no
        // null check.
        dest.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenContainer> = Creator()
    }
}
