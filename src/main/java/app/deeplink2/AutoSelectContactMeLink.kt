/*
 * Wraps a single AutoSelectContactMeType as a Link and makes it Parcelable by handing both
 * directions to that type's own parcel code, so the parcel holds only what the type itself writes.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable
import com.fenrozo.android.deep_linking.links.AutoSelectContactMeType

internal data class AutoSelectContactMeLink(
    val type: AutoSelectContactMeType,
) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No marker precedes the type, so createFromParcel must read these same bytes through
        // AutoSelectContactMeType.CREATOR.
        type.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoSelectContactMeLink> {
            override fun createFromParcel(parcel: Parcel): AutoSelectContactMeLink = AutoSelectContactMeLink(
                type = AutoSelectContactMeType.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<AutoSelectContactMeLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
