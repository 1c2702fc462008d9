/*
 * Parcelable holder of three optional float prices, min, max and origin, each prefixed in the
 * parcel by a presence flag.
 */
package services

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class ImvServicesPricesGroup(
  @SerializedName("min") val min: Float?,
  @SerializedName("max") val max: Float?,
  @SerializedName("origin") val origin: Float?
): Parcelable {
  override fun describeContents() = 0

  /**
   * Each float is preceded by an int, 0 for null or 1 followed by the value; min 1.5, max null,
   * origin 3 writes 1, 1.5, 0, 1, 3.0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if(min == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeFloat(min)
    }
    if(max == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeFloat(max)
    }
    if(origin == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeFloat(origin)
    }
  }

  companion object {
    @Suppress("unused") @JvmField val CREATOR = object: Parcelable.Creator<ImvServicesPricesGroup> {
      // Each flag read decides whether a float follows, so flags and floats are consumed in the
      // same interleaved order.
      override fun createFromParcel(parcel: Parcel) = ImvServicesPricesGroup(
        if(parcel.readInt() == 0) null else parcel.readFloat(),
        if(parcel.readInt() == 0) null else parcel.readFloat(),
        if(parcel.readInt() == 0) null else parcel.readFloat()
      )

      override fun newArray(size: Int) = arrayOfNulls<ImvServicesPricesGroup>(size)
    }
  }
}
