/*
 * Title and integer limit read from the JSON keys title and limit, parcelled as the title string
 * and then the int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TitledLimit(
    @SerializedName("title")
    private val title: String,
    @SerializedName("limit")
    private val limit: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitledLimit> = object : Parcelable.Creator<TitledLimit> {
            // The cast fails on a null title, and the reads follow the written order: title, then
            // limit.
            override fun createFromParcel(parcel: Parcel): TitledLimit = TitledLimit(parcel.readString() as String, parcel.readInt())
            override fun newArray(size: Int): Array<TitledLimit?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(limit)
    }
}
