/*
 * Parcelable holder of three optional strings, good, low and high, serialized in that fixed order.
 */
package services

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class ImvServicesPriceRangeTitle(
  @SerializedName("good") val good: String?,
  @SerializedName("low") val low: String?,
  @SerializedName("high") val high: String?
): Parcelable {
  override fun describeContents() = 0

  /**
   * Nulls need no presence flag here because Parcel.writeString accepts null and readString
   * returns it.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(good)
    out.writeString(low)
    out.writeString(high)
  }

  companion object {
    @Suppress("unused") @JvmField val CREATOR = object: Parcelable.Creator<ImvServicesPriceRangeTitle> {
      // Reads follow good, low, high; any reordering would shift values between fields without an
      // error.
      override fun createFromParcel(parcel: Parcel) = ImvServicesPriceRangeTitle(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<ImvServicesPriceRangeTitle>(size)
    }
  }
}
