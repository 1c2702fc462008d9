/*
 * A Link carrying three nullable strings and an optional flag through an Android Parcel;
 * writeToParcel and Creator.createFromParcel must write and read the same fields in the same
 * order.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

class CredentialsWithFlag(val login: String?, val password: String?, val token: String?, val rememberMe: Boolean?) : Link() {
    class Creator : Parcelable.Creator<CredentialsWithFlag> {
        override fun createFromParcel(parcel: Parcel): CredentialsWithFlag {
            return CredentialsWithFlag(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a null flag
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<CredentialsWithFlag?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: rememberMe = false writes 1 then 0, and the reader sees the nonzero marker and
     * rebuilds false; null writes only 0, so the reader takes no second int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(login)
        dest.writeString(password)
        dest.writeString(token)
        // Null is a single 0. A present flag is a nonzero marker followed by an int, nonzero
        // meaning true.
        if (rememberMe == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (rememberMe) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialsWithFlag> = Creator()
    }
}
