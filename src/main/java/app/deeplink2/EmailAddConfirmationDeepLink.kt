/*
 * Carries the confirmation code from an email-add link as a Link, parcelled as a single string.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class EmailAddConfirmationDeepLink(val confirmationCode: String) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(confirmationCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailAddConfirmationDeepLink> = object : Parcelable.Creator<EmailAddConfirmationDeepLink> {
            override fun createFromParcel(inp: Parcel): EmailAddConfirmationDeepLink {
                // The code is asserted non-null on read, so a null string in its slot throws at !!
                // rather than producing a link without a code.
                return EmailAddConfirmationDeepLink(inp.readString()!!)
            }

            override fun newArray(size: Int): Array<EmailAddConfirmationDeepLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
