/*
 * Carries the confirmation code from an email-change link as a Link, stored in the parcel as one
 * string.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class EmailChangeConfirmationDeepLink(val confirmationCode: String) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(confirmationCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailChangeConfirmationDeepLink> = object : Parcelable.Creator<EmailChangeConfirmationDeepLink> {
            override fun createFromParcel(inp: Parcel): EmailChangeConfirmationDeepLink {
                // The single string is read back as the code; a null in that slot throws at !!,
                // because confirmationCode cannot be null.
                return EmailChangeConfirmationDeepLink(inp.readString()!!)
            }

            override fun newArray(size: Int): Array<EmailChangeConfirmationDeepLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
