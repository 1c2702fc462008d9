/*
 * Parcelable pair of label text and an IconColor, both required; creation reads them back in write
 * order.
 */
package services

import android.os.Parcel
import android.os.Parcelable
import app.model.IconColor
import b9.b_2

internal data class ImvServicesLabel(
  @b_2("text") val text: String,
  @b_2("color") val color: IconColor
): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(text)
    out.writeParcelable(color, flags)
  }

  companion object {
    @Suppress("unused") @JvmField val CREATOR = object: Parcelable.Creator<ImvServicesLabel> {
      // A null text or color in the parcel makes the assertions throw; the color loads through
      // this class's class loader.
      override fun createFromParcel(parcel: Parcel) = ImvServicesLabel(
        parcel.readString()!!,
        parcel.readParcelable(ImvServicesLabel::class.java.classLoader)!!
      )

      override fun newArray(size: Int) = arrayOfNulls<ImvServicesLabel>(size)
    }
  }
}
