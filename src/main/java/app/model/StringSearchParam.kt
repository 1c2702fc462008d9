/*
 * Search parameter wrapping one non-null string, parcelled as that string alone and compared by
 * value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class StringSearchParam(
    val value: String
) : BaseParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringSearchParam> = object : Parcelable.Creator<StringSearchParam> {
            // The !! throws if the parcel holds a null string, because value cannot be null.
            override fun createFromParcel(parcel: Parcel): StringSearchParam = StringSearchParam(parcel.readString()!!)
            override fun newArray(size: Int): Array<StringSearchParam?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringSearchParam) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Reuses the String hash, so equal values give equal hashes as equals requires.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "StringSearchParam(value=$value)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}
