/*
 * Optional tag string from the JSON key tag, parcelled as a single string. equals and hashCode are
 * not overridden, so two Tags are equal only when they are the same instance.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Tag(
    @SerializedName("tag")
    private val tag: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag = Tag(parcel.readString())
            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
    }
}
