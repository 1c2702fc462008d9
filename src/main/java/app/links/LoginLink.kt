/*
 * A channel link carrying an optional login and password. Both take part in equality and hashing,
 * the parcel layout is login then password, and the string form hides the password.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.ChannelLink

public class LoginLink(
  public val login: String?,
  public val password: String?,
) : ChannelLink() {
  public constructor() : this(null, null)

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginLink) return false

    if (login != other.login) return false
    if (password != other.password) return false

    return true
  }

  override fun hashCode(): Int {
    var result = login?.hashCode() ?: 0
    result = 31 * result + (password?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Shows only whether a password is present: null prints as null and any other value as three
    // asterisks, so the password text never appears in this string.
    return "LoginLink(login=$login, password=${if (password == null) "null" else "***"})"
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(login)
    out.writeString(password)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<LoginLink> = object : Parcelable.Creator<LoginLink> {
      override fun createFromParcel(parcel: Parcel): LoginLink {
        // Positional arguments read login first, then password, which matches the order
        // writeToParcel uses.
        return LoginLink(parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<LoginLink?> = arrayOfNulls(size)
    }
  }
}
