/*
 * Parcelable holder of an id, an optional title and an optional nested value; the creator reads
 * fields in exactly the order writeToParcel writes them.
 */
package services

import android.os.Parcel
import android.os.Parcelable
import b9.b_2

internal data class ImvServicesInfoBody(
  @b_2("id") val id: String,
  @b_2("title") val name: String?,
  @b_2("value") val value: ImvServicesValue?
): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(name)
    // A 0 or 1 int marks whether the inline-written value follows.
    if(value == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      value.writeToParcel(out, flags)
    }
  }

  companion object {
    @Suppress("unused") @JvmField val CREATOR = object: Parcelable.Creator<ImvServicesInfoBody> {
      // A null id in the parcel makes the non-null assertion throw.
      override fun createFromParcel(parcel: Parcel) = ImvServicesInfoBody(
        parcel.readString()!!,
        parcel.readString(),
        if(parcel.readInt() == 0) null else ImvServicesValue.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int) = arrayOfNulls<ImvServicesInfoBody>(size)
    }
  }
}
