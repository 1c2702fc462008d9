/*
 * A link with optional description, context and login strings. It is parcelled in that order and
 * compared by value on all three.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class PasswordUpgradeLink(
  public val description: String?,
  public val context: String?,
  public val login: String?,
) : Link() {
  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(description)
    out.writeString(context)
    out.writeString(login)
  }

  public override fun describeContents(): Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares runtime classes instead of using an is check, so a subclass instance never equals a
    // plain PasswordUpgradeLink, in either direction. A null argument has a null class and also
    // fails.
    if (javaClass != other?.javaClass) return false

    // The cast cannot fail here because the class check above has passed.
    other as PasswordUpgradeLink

    if (description != other.description) return false
    if (context != other.context) return false
    if (login != other.login) return false

    return true
  }

  public override fun hashCode(): Int {
    // Null fields contribute 0. For example, all three null gives 31*(31*0+0)+0 = 0.
    var result = description?.hashCode() ?: 0
    result = 31 * result + (context?.hashCode() ?: 0)
    result = 31 * result + (login?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "PasswordUpgradeLink(description=$description, context=$context, login=$login)"
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PasswordUpgradeLink> = object : Parcelable.Creator<PasswordUpgradeLink> {
      override fun createFromParcel(parcel: Parcel): PasswordUpgradeLink {
        // Each string may read back as null, which matches the nullable writer.
        return PasswordUpgradeLink(
          description = parcel.readString(),
          context = parcel.readString(),
          login = parcel.readString(),
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<PasswordUpgradeLink>(size)
    }
  }
}
