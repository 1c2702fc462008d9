/*
 * A link carrying one phone string. It is parcelled as that single string and rebuilt with a
 * non-null assertion.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class PhoneLink(public val phone: String) : Link() {
  /**
   * The no-argument form still gives a non-null phone, so the reader's assertion holds after a
   * round trip.
   */
  public constructor() : this("")

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(phone)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PhoneLink> = object : Parcelable.Creator<PhoneLink> {
      override fun createFromParcel(parcel: Parcel): PhoneLink {
        return PhoneLink(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<PhoneLink?> = arrayOfNulls(size)
    }
  }
}
