/*
 * A link holding a single non-null source string. Equality and hashing use only that string, and
 * the parcel layout is just that string.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class EmailUnavailableReasonLink(public val source: String) : Link() {
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmailUnavailableReasonLink) return false

    if (source != other.source) return false

    return true
  }

  /**
   * Matches equals, which compares only source.
   */
  override fun hashCode(): Int = source.hashCode()

  override fun toString(): String = "EmailUnavailableReasonLink(source=$source)"

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(source)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<EmailUnavailableReasonLink> =
      object : Parcelable.Creator<EmailUnavailableReasonLink> {
        override fun createFromParcel(parcel: Parcel): EmailUnavailableReasonLink {
          // The non-null assertion throws if the parcel holds a null string at this point. Parcels
          // from writeToParcel carry a non-null source, because the property's type forbids null.
          return EmailUnavailableReasonLink(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EmailUnavailableReasonLink?> = arrayOfNulls(size)
      }
  }
}
