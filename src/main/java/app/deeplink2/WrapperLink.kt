/*
 * Holds an optional nested Link directly under Link and parcels it together with its class name.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class WrapperLink(val target: Link? = null) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(target, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WrapperLink> = object : Parcelable.Creator<WrapperLink> {
            override fun createFromParcel(inp: Parcel): WrapperLink {
                // A null target round-trips as null; otherwise WrapperLink's class loader locates
                // the nested link's class, and that class's CREATOR rebuilds it.
                return WrapperLink(inp.readParcelable<Link>(WrapperLink::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<WrapperLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
