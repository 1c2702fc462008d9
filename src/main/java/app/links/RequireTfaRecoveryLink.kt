/*
 * A data class Link carrying one TfaSource, parcelled by the enum constant's name so the reader
 * can rebuild it with valueOf.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link
import com.fenrozo.android.remote.model.TfaSource

data class RequireTfaRecoveryLink(val src: TfaSource) : Link() {
    class Creator : Parcelable.Creator<RequireTfaRecoveryLink> {
        override fun createFromParcel(parcel: Parcel): RequireTfaRecoveryLink {
            return RequireTfaRecoveryLink(
                TfaSource.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RequireTfaRecoveryLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(src.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequireTfaRecoveryLink> = Creator()
    }
}
