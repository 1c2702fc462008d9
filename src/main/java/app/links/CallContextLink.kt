/*
 * A link that wraps a CallInfo and parcels it by handing off to CallInfo's own writer and CREATOR.
 * It adds nothing of its own, so its parcel layout is exactly CallInfo's.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class CallContextLink(
  public val context: CallInfo,
) : Link() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    context.writeToParcel(out, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CallContextLink> = object : Parcelable.Creator<CallContextLink> {
      override fun createFromParcel(parcel: Parcel): CallContextLink {
        // Reads straight through CallInfo.CREATOR, matching the writer, which wrote no class
        // header first.
        return CallContextLink(CallInfo.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<CallContextLink?> = arrayOfNulls(size)
    }
  }
}
