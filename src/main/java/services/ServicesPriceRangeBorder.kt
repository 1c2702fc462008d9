/*
 * Parcelable holder of two optional strings, left and right, written and read back in that same
 * order.
 */
package services

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

internal data class ImvServicesPriceRangeBorder(
  @SerializedName("left") val left: String?,
  @SerializedName("right") val right: String?
): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(left)
    out.writeString(right)
  }

  companion object {
    @Suppress("unused") @JvmField val CREATOR = object: Parcelable.Creator<ImvServicesPriceRangeBorder> {
      // Reads must mirror writeToParcel: swapping the two reads would silently exchange left and
      // right, since both are plain strings.
      override fun createFromParcel(parcel: Parcel) = ImvServicesPriceRangeBorder(
        parcel.readString(),
        parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<ImvServicesPriceRangeBorder>(size)
    }
  }
}
