/*
 * Carries a success flag and error messages keyed by string, parceled as a success int, an entry
 * count, then key/ErrorMessage pairs. The no-argument constructor gives an empty, unsuccessful
 * result.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PretendResult(val errors: Map<String, ErrorMessage>, val success: Boolean) : Parcelable {
    constructor() : this(emptyMap(), false)

    companion object CREATOR : Parcelable.Creator<PretendResult> {
        override fun createFromParcel(parcel: Parcel): PretendResult {
            // Success is read first because writeToParcel writes it first; any non-zero int reads
            // as true.
            val success = parcel.readInt() != 0
            val errorsNumber = parcel.readInt()

            return PretendResult(
                errors = LinkedHashMap<String, ErrorMessage>(errorsNumber).also {
                    for (index in 0..<errorsNumber) {
                        it[parcel.readString()!!] = parcel.readParcelable(
                            PretendResult::class.java.classLoader
                        )
                    }
                },
                success = success
            )
        }

        override fun newArray(size: Int): Array<PretendResult?> = arrayOfNulls(size)
    }

    override fun hashCode(): Int = success.hashCode() * 31 + errors.hashCode()

    override fun toString(): String = "PretendResult(success=$success, errors=$errors)"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (success) 1 else 0)

        out.writeInt(errors.size)

        for ((key, value) in errors) {
            out.writeString(key)
            // writeParcelable records each value's concrete class, and createFromParcel relies on
            // it when reading the value back.
            out.writeParcelable(value, flags)
        }
    }
}
