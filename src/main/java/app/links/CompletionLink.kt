/*
 * A marker link with no data. It writes a single placeholder int, and its CREATOR reads and
 * discards that int before returning a new instance, so both sides of the parcel stay in step.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class CompletionLink : Link() {
  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  public override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CompletionLink> = object : Parcelable.Creator<CompletionLink> {
      override fun createFromParcel(parcel: Parcel): CompletionLink {
        parcel.readInt()
        return CompletionLink()
      }

      override fun newArray(size: Int) = arrayOfNulls<CompletionLink>(size)
    }
  }
}
