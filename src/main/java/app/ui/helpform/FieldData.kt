/*
 * Holds one form field's text and an optional error string resource, and writes both to a Parcel
 * so that form state can be saved and restored.
 */
package app.ui.helpform

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class FieldData(
    val value: String = "",
    @StringRes val errorResId: Int? = null
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: the string, then the presence flag, then the id
     * only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(value)
        // A presence flag precedes the optional resource id
        if (errorResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorResId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldData> = object : Parcelable.Creator<FieldData> {
            override fun createFromParcel(parcel: Parcel): FieldData {
                return FieldData(parcel)
            }

            override fun newArray(size: Int): Array<FieldData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
