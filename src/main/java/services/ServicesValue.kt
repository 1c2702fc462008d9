/*
 * Parcelable value made of an optional AttributedText title and an optional nested price range,
 * the latter written inline behind a presence flag.
 */
package services

import android.os.Parcel
import android.os.Parcelable
import app.attribute.AttributedText
import b9.b_2

internal data class ImvServicesValue(
  @b_2("title") val title: AttributedText?,
  @b_2("priceRange") val chart: ImvServicesPriceRange?
): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The title goes through writeParcelable, which records null itself, so it needs no separate
    // flag.
    out.writeParcelable(title, flags)
    if(chart == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      chart.writeToParcel(out, flags)
    }
  }

  companion object {
    @Suppress("unused") @JvmField val CREATOR = object: Parcelable.Creator<ImvServicesValue> {
      // A 0 flag leaves the chart null and reads nothing further.
      override fun createFromParcel(parcel: Parcel) = ImvServicesValue(
        parcel.readParcelable(ImvServicesValue::class.java.classLoader),
        if(parcel.readInt() == 0) null else ImvServicesPriceRange.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int) = arrayOfNulls<ImvServicesValue>(size)
    }
  }
}
