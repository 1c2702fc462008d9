/*
 * Carries one String, held in type, through a Parcel. StringCreator reads it back with readString
 * and asserts it non-null with !!, so writer and reader must agree on a single non-null string
 * entry.
 */
package model.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.BaseParcelable

internal class StringParcelable(val type: String) : BaseParcelable() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(type)
    }

    internal class StringCreator : Parcelable.Creator<StringParcelable> {
        override fun createFromParcel(source: Parcel) = StringParcelable(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<StringParcelable>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringParcelable> = StringCreator()
    }
}
