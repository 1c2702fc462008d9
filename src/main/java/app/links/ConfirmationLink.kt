/*
 * A data-less link. Its parcel holds one placeholder int, which the CREATOR consumes and ignores
 * before building a fresh instance, so the reader always takes exactly what the writer put in.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class ConfirmationLink : Link() {
  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  public override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ConfirmationLink> = object : Parcelable.Creator<ConfirmationLink> {
      override fun createFromParcel(parcel: Parcel): ConfirmationLink {
        parcel.readInt()
        return ConfirmationLink()
      }

      override fun newArray(size: Int) = arrayOfNulls<ConfirmationLink>(size)
    }
  }
}
