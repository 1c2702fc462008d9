/*
 * Carries one Int through a Parcel. writeToParcel writes it with writeInt and IntCreator rebuilds
 * the instance with readInt, so both sides must keep one Int entry.
 */
package model.parcel

import android.os.Parcel
import android.os.Parcelable

internal class IntParcelable(val value: Int) : ParcelableBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(value)
    }

    internal class IntCreator : Parcelable.Creator<IntParcelable> {
        override fun createFromParcel(source: Parcel) = IntParcelable(source.readInt())
        override fun newArray(size: Int) = arrayOfNulls<IntParcelable>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntParcelable> = IntCreator()
    }
}
