/*
 * Carries a required request URL and an optional screen name as a Link, written to a Parcel as two
 * strings and read back in the same order.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

internal data class InstallmentsOnboardingShowLink(
    val requestUrl: String,
    val screenName: String?
) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestUrl)
        out.writeString(screenName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallmentsOnboardingShowLink> {
            override fun createFromParcel(parcel: Parcel): InstallmentsOnboardingShowLink {
                // requestUrl is non-null, so readString()!! throws if the first string in the
                // parcel is null.
                return InstallmentsOnboardingShowLink(
                    requestUrl = parcel.readString()!!,
                    screenName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InstallmentsOnboardingShowLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
