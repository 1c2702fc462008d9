/*
 * A Link holding a login, a flag and an optional token, written to a Parcel as string, int, string
 * and read back in that order.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

class LoginRequest2(
    val login: String,
    val flag: Boolean,
    val token: String?
) : Link() {
    class Creator : Parcelable.Creator<LoginRequest2> {
        override fun createFromParcel(parcel: Parcel): LoginRequest2 {
            return LoginRequest2(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginRequest2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(login)
        dest.writeInt(if (flag) 1 else 0)
        dest.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest2> = Creator()
    }
}
