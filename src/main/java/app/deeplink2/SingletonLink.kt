/*
 * Models a stateless Link with one shared instance, and unparcelling hands back that instance.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class SingletonLink : Link() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val instance: SingletonLink = SingletonLink()

        @JvmField
        val CREATOR: Parcelable.Creator<SingletonLink> = object : Parcelable.Creator<SingletonLink> {
            override fun createFromParcel(inp: Parcel): SingletonLink {
                // The int from writeToParcel is consumed to keep the read in step, then the shared
                // instance is returned instead of a new object, so every unparcelled reference is
                // identical to instance.
                inp.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<SingletonLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
