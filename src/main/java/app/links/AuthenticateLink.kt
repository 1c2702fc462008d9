/*
 * A navigation link, built on AbstractLink2, that carries an optional follow-up link, an optional
 * source string and a clear-top flag, and can be written to and rebuilt from an Android Parcel.
 * writeToParcel and CREATOR must agree on field order: source, then the flag as an int, then the
 * nested link. Equality and hashing use the same three fields.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.AbstractLink2
import app.deeplink2.Link

public class AuthenticateLink(
  public val then: Link?,
  public val source: String?,
  public val clearTopNeeded: Boolean,
) : AbstractLink2() {
  /**
   * The no-argument form gives no follow-up link, no source and the flag off.
   */
  public constructor() : this(null, null, false)

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthenticateLink) return false

    if (source != other.source) return false
    if (clearTopNeeded != other.clearTopNeeded) return false
    if (then != other.then) return false

    return true
  }

  override fun hashCode(): Int {
    var result = source?.hashCode() ?: 0
    result = 31 * result + clearTopNeeded.hashCode()
    result = 31 * result + (then?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "AuthenticateLink(src=$source, clearTopNeeded=$clearTopNeeded, then=$then)"

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(source)
    // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
    out.writeInt(if (clearTopNeeded) 1 else 0)
    // The nested link may be null. readParcelable restores it with this class's loader.
    out.writeParcelable(then, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AuthenticateLink> = object : Parcelable.Creator<AuthenticateLink> {
      override fun createFromParcel(parcel: Parcel): AuthenticateLink {
        // Named arguments let reading follow the written order (source, flag, then), even though
        // the constructor lists then first.
        return AuthenticateLink(
          source = parcel.readString(),
          clearTopNeeded = parcel.readInt() != 0,
          then = parcel.readParcelable(AuthenticateLink::class.java.classLoader),
        )
      }

      override fun newArray(size: Int): Array<AuthenticateLink?> = arrayOfNulls(size)
    }
  }
}
