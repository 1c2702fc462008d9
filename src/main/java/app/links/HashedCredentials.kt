/*
 * Holds a hash with an optional salt and nonce as a ShapeProvider that round-trips through a
 * Parcel as three strings in the fixed order hash, salt, nonce, which both directions must keep.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.ShapeProvider

class HashedCredentials(val hash: String, val salt: String?, val nonce: String?) : ShapeProvider() {
    class Creator : Parcelable.Creator<HashedCredentials> {
        override fun createFromParcel(parcel: Parcel): HashedCredentials {
            return HashedCredentials(
                hash = parcel.readString()!!,
                salt = parcel.readString(),
                nonce = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HashedCredentials?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hash)
        dest.writeString(salt)
        dest.writeString(nonce)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashedCredentials> = Creator()
    }
}
