/*
 * A link carrying a CallInfo, a flag and an optional login. It is parcelled as CallInfo's own
 * fields, then the flag as 1 or 0, then the login string.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class ContextLink(
  public val context: CallInfo,
  public val flag: Boolean,
  public val login: String?,
) : Link() {
  public override fun writeToParcel(out: Parcel, flags: Int) {
    context.writeToParcel(out, flags)
    out.writeInt(if (flag) 1 else 0)
    out.writeString(login)
  }

  public override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ContextLink> = object : Parcelable.Creator<ContextLink> {
      override fun createFromParcel(parcel: Parcel): ContextLink {
        // CallInfo must be read first because its writer put its fields first. Any nonzero int
        // reads back as true.
        return ContextLink(
          context = CallInfo.CREATOR.createFromParcel(parcel),
          flag = parcel.readInt() != 0,
          login = parcel.readString(),
        )
      }

      override fun newArray(size: Int): Array<ContextLink?> = arrayOfNulls(size)
    }
  }
}
