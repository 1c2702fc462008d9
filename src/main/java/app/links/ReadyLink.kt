/*
 * A marker link with no payload. It writes one placeholder int, and its CREATOR reads that int
 * back and returns a new instance.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class ReadyLink : Link() {
  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  public override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ReadyLink> = object : Parcelable.Creator<ReadyLink> {
      override fun createFromParcel(parcel: Parcel): ReadyLink {
        parcel.readInt()
        return ReadyLink()
      }

      override fun newArray(size: Int) = arrayOfNulls<ReadyLink>(size)
    }
  }
}
