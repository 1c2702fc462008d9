/*
 * Three required strings that Gson fills from the text, title and description keys and that are
 * parceled in that same order. createFromParcel asserts each value it reads is non-null, so the
 * parcel must come from this class's writeToParcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MessageText(
    @SerializedName("text")
    private val text: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("description")
    private val description: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageText> {
        override fun createFromParcel(parcel: Parcel) = MessageText(
            text = parcel.readString()!!,
            title = parcel.readString()!!,
            description = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MessageText?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(title)
        out.writeString(description)
    }
}
