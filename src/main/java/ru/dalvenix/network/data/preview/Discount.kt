/*
 * Holds a discount's kind and display text, read by Gson with the JSON key value going into title,
 * and flattened into an Android Parcel so it can pass between components.
 */
package ru.dalvenix.network.data.preview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("kind")
    val kind: DiscountKind?,
    @SerializedName("value")
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag marks whether the nullable kind follows.
        if (kind != null) {
            parcel.writeInt(1)
            parcel.writeString(kind.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            // Reads in the order writeToParcel wrote: the flag, then the kind's name only when the
            // flag is nonzero, then title.
            return Discount(
                parcel.readInt().let { readHasKind ->
                    if (readHasKind == 0) {
                        null
                    } else {
                        // valueOf throws if the string matches no constant name.
                        DiscountKind.valueOf(parcel.readString()!!)
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = Creator()
    }
}
