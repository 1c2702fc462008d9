/*
 * Wraps a UserDialog as a Link and parcels it by delegating to the dialog's own parcel code.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class PassportBlockingErrorLink(val userDialog: UserDialog) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The dialog's fields are written inline, with no class name, so reading must call
        // UserDialog.CREATOR directly, as createFromParcel does, rather than readParcelable.
        userDialog.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassportBlockingErrorLink> = object : Parcelable.Creator<PassportBlockingErrorLink> {
            override fun createFromParcel(inp: Parcel): PassportBlockingErrorLink {
                return PassportBlockingErrorLink(UserDialog.CREATOR.createFromParcel(inp))
            }

            override fun newArray(size: Int): Array<PassportBlockingErrorLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
