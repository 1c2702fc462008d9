/*
 * Wraps one enabled flag, defaulting to false, and parcels it as a single int, 1 or 0; the creator
 * maps any nonzero int back to true. @JvmOverloads gives Java callers a no-argument constructor
 * that yields a disabled toggle.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

/**
 * Контейнер для включения или выключения того, для чего он используется
 */
class ToggleLink @JvmOverloads constructor(@JvmField val enabled: Boolean = false) : Link() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleLink?> = ToggleLinkCreator()
    }

    class ToggleLinkCreator : Parcelable.Creator<ToggleLink?> {
        override fun createFromParcel(parcel: Parcel): ToggleLink? {
            return ToggleLink(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ToggleLink?> {
            return arrayOfNulls<ToggleLink?>(size)
        }
    }
}
