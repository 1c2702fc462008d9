/*
 * Holds an optional nested Link under AbstractLink2 and parcels it together with its class name.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class WrappedLink(val target: Link? = null) : AbstractLink2() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(target, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WrappedLink> = object : Parcelable.Creator<WrappedLink> {
            override fun createFromParcel(inp: Parcel): WrappedLink {
                // A null target is written as a null parcelable and read back as null; a non-null
                // one is rebuilt through its own CREATOR, found with WrappedLink's class loader.
                return WrappedLink(inp.readParcelable<Link>(WrappedLink::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<WrappedLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
