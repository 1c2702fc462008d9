/*
 * Fallback push for unknown types. It carries an empty title by default and reports UNSUPPORTED.
 * It keeps Push's default of showing a notification. Parceling writes only the title, and
 * createFromParcel reads it back with !!.
 */
package ru.dalvenix.common.push

import android.os.Parcel
import android.os.Parcelable
import ru.dalvenix.common.push.Parser.PushType

class PushUndefined(override val title: String = "") : Push {

    override val type: PushType
        get() = PushType.UNSUPPORTED

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PushUndefined> {

        override fun createFromParcel(parcel: Parcel) = PushUndefined(
                title = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PushUndefined>(size)
    }
}
