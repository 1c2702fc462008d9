/*
 * Singleton destination for links that match no route. Parcelling writes one int, which
 * createFromParcel reads and discards to keep reads in step with writes, and createFromParcel
 * always returns the same instance.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable

object EmptyDestination : DeepLinkDestination {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField val CREATOR = EmptyDestinationCreator()

    class EmptyDestinationCreator : Parcelable.Creator<EmptyDestination> {
        override fun createFromParcel(parcel: Parcel): EmptyDestination {
            parcel.readInt()
            return EmptyDestination
        }

        override fun newArray(size: Int): Array<EmptyDestination?> = arrayOfNulls(size)
    }
}
