/*
 * Adapts a parcel-reading lambda into a Parcelable.Creator, so a class can build its CREATOR from
 * one function.
 */
package app.logging

import android.os.Parcel
import android.os.Parcelable

class ParcelCreator<T : Parcelable>(
    private val delegate: (Parcel) -> T,
) : Parcelable.Creator<T> {

    override fun createFromParcel(
        parcel: Parcel,
    ): T = delegate(parcel)

    /**
     * T is erased at runtime, so the array is created with Parcelable as its element type and then
     * cast to Array<T?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        arrayOfNulls<Parcelable>(size) as Array<T?>
}
