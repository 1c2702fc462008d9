/*
 * A link that carries one required login. It is parcelled as that single string, and equality and
 * hashing use the login alone.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.deeplink2.Link

public class PerformResetPasswordLink(public val login: String) : Link() {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(login)
  }

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match is required, so subclass instances never compare equal to this class.
    if (javaClass != other?.javaClass) return false

    other as PerformResetPasswordLink

    if (login != other.login) return false

    return true
  }

  override fun hashCode(): Int = login.hashCode()

  override fun toString(): String = "PerformResetPasswordLink(login=$login)"

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PerformResetPasswordLink> =
      object : Parcelable.Creator<PerformResetPasswordLink> {
        override fun createFromParcel(parcel: Parcel): PerformResetPasswordLink {
          // Asserts non-null: a parcel holding a null string at this point throws a
          // NullPointerException.
          return PerformResetPasswordLink(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PerformResetPasswordLink?> = arrayOfNulls(size)
      }
  }
}
