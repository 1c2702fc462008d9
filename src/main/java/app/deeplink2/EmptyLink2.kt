/*
 * A Link with no fields; writeToParcel puts one int in the parcel.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class EmptyLink2 : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyLink2> = object : Parcelable.Creator<EmptyLink2> {
            override fun createFromParcel(inp: Parcel): EmptyLink2 {
                // Reading that int keeps the reader in step with writeToParcel; its value is
                // discarded and a new object is returned.
                inp.readInt()
                return EmptyLink2()
            }

            override fun newArray(size: Int): Array<EmptyLink2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
