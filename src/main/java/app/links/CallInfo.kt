/*
 * Call details that Gson can fill through the serialized name on each field, and that can
 * round-trip through an Android Parcel. The parcel layout is a presence int with an optional
 * callId, then title, subtitle, and the description as a nested parcelable. CREATOR reads in that
 * same order and throws if title, subtitle or description comes back null.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.attribute.AttributedText
import com.google.gson.annotations.SerializedName

public class CallInfo(
  @field:SerializedName("callID")
  private val callId: Int?,
  @field:SerializedName("title")
  private val title: String,
  @field:SerializedName("subtitle")
  private val subtitle: String,
  @field:SerializedName("description")
  private val description: AttributedText,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A nullable Int needs a marker: 0 means absent, and 1 means an int follows. For example,
    // callId 42 is written as 1 then 42, and null as a lone 0.
    if (callId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(callId)
    }
    out.writeString(title)
    out.writeString(subtitle)
    out.writeParcelable(description, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CallInfo> = object : Parcelable.Creator<CallInfo> {
      override fun createFromParcel(parcel: Parcel): CallInfo {
        // The marker must be read before the value, and the if expression keeps that order.
        return CallInfo(
          callId = if (parcel.readInt() == 0) null else parcel.readInt(),
          title = parcel.readString()!!,
          subtitle = parcel.readString()!!,
          description = parcel.readParcelable<AttributedText>(CallInfo::class.java.classLoader)!!
        )
      }

      override fun newArray(size: Int): Array<CallInfo?> = arrayOfNulls(size)
    }
  }
}
