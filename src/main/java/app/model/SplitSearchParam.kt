/*
 * Search parameter holding a from/to string pair. Its parcel form is exactly the nested Split's
 * two strings, from then to, with no header of its own. For that reason CREATOR reads it by
 * delegating to Split.CREATOR, and equality and hashing also delegate to the Split value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class SplitSearchParam(
    val value: Split
) : BaseParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplitSearchParam> = object : Parcelable.Creator<SplitSearchParam> {
            override fun createFromParcel(parcel: Parcel): SplitSearchParam =
                SplitSearchParam(Split.CREATOR.createFromParcel(parcel) as Split)

            override fun newArray(size: Int): Array<SplitSearchParam?> = arrayOfNulls(size)
        }
    }

    /**
     * Both ends are nullable, and writeString and readString carry null, so either end may be
     * absent after a round trip.
     */
    class Split(
        val from: String?,
        val to: String?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Split> = object : Parcelable.Creator<Split> {
                // The first string read fills from.
                override fun createFromParcel(parcel: Parcel): Split =
                    Split(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<Split?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Split) return false

            if (from != other.from) return false
            if (to != other.to) return false

            return true
        }

        override fun hashCode(): Int {
            // Null ends hash as 0. Example: from "a" and to null give 97 × 31 + 0 = 3007.
            var result = from?.hashCode() ?: 0
            result = 31 * result + (to?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Split(from=$from, to=$to)"

        override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
            dest.writeString(from)
            dest.writeString(to)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SplitSearchParam) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "SplitSearchParam(value=$value)"

    /**
     * Writes no marker of its own, which is why CREATOR can hand the parcel straight to Split.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        value.writeToParcel(dest, flags)
    }
}
