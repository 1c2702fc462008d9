/*
 * A data-less link with one shared instance. It writes one placeholder int, and the CREATOR
 * consumes that int and returns the shared instance rather than a new object.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class EmptyLink : Link() {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val instance: EmptyLink = EmptyLink()

    @JvmField
    public val CREATOR: Parcelable.Creator<EmptyLink> = object : Parcelable.Creator<EmptyLink> {
      override fun createFromParcel(parcel: Parcel): EmptyLink {
        parcel.readInt()
        // Unparcelled empty links are therefore the same object as instance, while direct
        // constructor calls still create new ones.
        return instance
      }

      override fun newArray(size: Int): Array<EmptyLink?> = arrayOfNulls(size)
    }
  }
}
