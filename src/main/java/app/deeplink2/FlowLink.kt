/*
 * Carries a nested FlowParcelable as a Link, written with writeParcelable so the reader can
 * recover its concrete class.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class FlowLink(val flow: FlowParcelable) : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(flow, flags)
    }

    /**
     * Marker type: any Parcelable that extends it can be passed as flow.
     */
    interface FlowParcelable : Parcelable

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowLink> = object : Parcelable.Creator<FlowLink> {
            override fun createFromParcel(inp: Parcel): FlowLink {
                // FlowLink's class loader resolves the nested class; !! makes a null entry throw,
                // matching the non-null flow property.
                return FlowLink(inp.readParcelable(FlowLink::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<FlowLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
