/*
 * Holds a title, a subtitle and a count, parceled as two strings followed by an int that
 * ParcelCreator reads back in the same order; SeekerResponsesInfo calls these methods directly to
 * store its items inline.
 */
package com.fenrozo.android.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SeekerResponsesToVacancy(
    val title: String,
    val subtitle: String,
    val count: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeekerResponsesToVacancy> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SeekerResponsesToVacancy> {
        /**
         * Either string read back as null throws at its !!.
         */
        override fun createFromParcel(source: Parcel) = SeekerResponsesToVacancy(
            title = source.readString()!!,
            subtitle = source.readString()!!,
            count = source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<SeekerResponsesToVacancy?>(size)
    }
}
