/*
 * Holds a user key, two optional strings and a needAuth boolean, with hand-written equality,
 * hashing and text form over all four fields. writeToParcel writes userKey, context, needAuth as
 * an int (1 or 0), then profileSession, and the creator reads them in that order. The constructor
 * takes profileSession before needAuth, so the creator reorders the arguments when building the
 * object.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

class ExtendedProfilePhoneRequestLink(
    val userKey: String,
    val context: String?,
    val profileSession: String?,
    @JvmField val needAuth: Boolean
) : Link() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtendedProfilePhoneRequestLink?> =
            ExtendedProfilePhoneRequestLinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two links are equal when all four fields match; nullable strings compare with Kotlin's ==,
     * so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedProfilePhoneRequestLink) return false
        if (userKey != other.userKey) return false
        if (context != other.context) return false
        if (needAuth != other.needAuth) return false
        if (profileSession != other.profileSession) return false
        return true
    }

    /**
     * Folds the fields in the order equals checks them, multiplying by 31 at each step and using 0
     * for a null string, so equal objects always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = userKey.hashCode()
        result = result * 31 + (context?.hashCode() ?: 0)
        result = result * 31 + needAuth.hashCode()
        result = result * 31 + (profileSession?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExtendedProfilePhoneRequestLink(userKey=$userKey, context=$context, " +
            "needAuth=$needAuth, profileSession=$profileSession)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userKey)
        out.writeString(context)
        out.writeInt(if (needAuth) 1 else 0)
        out.writeString(profileSession)
    }

    class ExtendedProfilePhoneRequestLinkCreator :
        Parcelable.Creator<ExtendedProfilePhoneRequestLink?> {
        override fun createFromParcel(
            parcel: Parcel
        ): ExtendedProfilePhoneRequestLink {
            // userKey must be non-null in the parcel; !! throws NullPointerException if it reads
            // back null.
            val userKey = parcel.readString()!!
            val context = parcel.readString()
            // Any nonzero int reads as true, matching the 1 or 0 written above.
            val needAuth = parcel.readInt() != 0
            val profileSession = parcel.readString()
            return ExtendedProfilePhoneRequestLink(userKey, context, profileSession, needAuth)
        }

        override fun newArray(size: Int): Array<ExtendedProfilePhoneRequestLink?> {
            return arrayOfNulls<ExtendedProfilePhoneRequestLink?>(size)
        }
    }
}
