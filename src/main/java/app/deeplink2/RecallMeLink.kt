/*
 * Carries an item id and three optional texts as a Link, parcelled as four strings in a fixed
 * order that createFromParcel reads back unchanged.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

data class RecallMeLink(
    val itemID: String,
    val channel: String?,
    val buyerNeeds: String?,
    val successMessage: String?,
) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel strings can be null, so no flags are needed here. Only itemID is required, and
        // the reader's !! on it throws if a null was stored.
        out.writeString(itemID)
        out.writeString(channel)
        out.writeString(buyerNeeds)
        out.writeString(successMessage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecallMeLink> {
            override fun createFromParcel(parcel: Parcel): RecallMeLink {
                return RecallMeLink(
                    itemID = parcel.readString()!!,
                    channel = parcel.readString(),
                    buyerNeeds = parcel.readString(),
                    successMessage = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<RecallMeLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
