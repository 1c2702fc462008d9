/*
 * Holds a title, a subtitle, an optional button title and two optional nested Links, and copies
 * them through a Parcel in one fixed order: three strings, then the button link, then the close
 * link. The creator reads in that same order, so reordering either side shifts every later field.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class EmployeeOffLimitLink(
    val title: String,
    val subtitle: String,
    val buttonTitle: String?,
    val buttonDeeplink: Link?,
    val closeDeeplink: Link?
) : Link() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeOffLimitLink?> = EmployeeOffLimitLinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(buttonTitle)
        out.writeParcelable(buttonDeeplink, flags)
        out.writeParcelable(closeDeeplink, flags)
    }

    class EmployeeOffLimitLinkCreator : Parcelable.Creator<EmployeeOffLimitLink?> {
        override fun createFromParcel(
            parcel: Parcel
        ): EmployeeOffLimitLink {
            // The first two strings are required: if either reads back null, !! throws
            // NullPointerException, while the button title and both links may come back null.
            return EmployeeOffLimitLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable<Link?>(EmployeeOffLimitLink::class.java.classLoader),
                parcel.readParcelable<Link?>(EmployeeOffLimitLink::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<EmployeeOffLimitLink?> {
            return arrayOfNulls<EmployeeOffLimitLink?>(size)
        }
    }
}
