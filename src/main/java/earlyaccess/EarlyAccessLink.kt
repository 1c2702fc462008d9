/*
 * Moves a result link, early-access data and an enabled flag across a Parcel. writeToParcel and
 * the creator must keep the same order: the nested link, then the data's own fields, then the flag
 * as an int.
 */
package earlyaccess

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link
import com.fenrozo.android.early_access.entities.ReEarlyAccessData

class EarlyAccessLink(
    val resultLink: Link,
    val data: ReEarlyAccessData,
    val enabled: Boolean,
) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(resultLink, flags)
        // The data's fields are written inline with no type header, so the creator reads them
        // through ReEarlyAccessData.CREATOR directly.
        data.writeToParcel(dest, flags)
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<EarlyAccessLink> = EarlyAccessLinkCreator()
    }

    class EarlyAccessLinkCreator : Parcelable.Creator<EarlyAccessLink> {
        /**
         * Reading a null link throws because of the non-null assertion. Any nonzero int reads back
         * as enabled.
         */
        override fun createFromParcel(source: Parcel): EarlyAccessLink =
            EarlyAccessLink(
                resultLink = source.readParcelable<Link?>(EarlyAccessLink::class.java.classLoader)!!,
                data = ReEarlyAccessData.CREATOR.createFromParcel(source),
                enabled = source.readInt() != 0,
            )

        override fun newArray(size: Int): Array<EarlyAccessLink?> {
            return arrayOfNulls(size)
        }
    }
}
