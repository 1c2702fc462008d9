/*
 * Bundles a title, a subtitle, optional badge text and an optional list of
 * SeekerResponsesToVacancy into one Parcelable. writeToParcel emits the three strings and then the
 * list behind a presence flag and a size, and each item writes its own fields. ParcelCreator reads
 * everything back in exactly that order, so a change on one side must be mirrored on the other.
 */
package com.fenrozo.android.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SeekerResponsesInfo(
    val title: String,
    val subtitle: String,
    val badgeText: String?,
    val items: List<SeekerResponsesToVacancy>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(badgeText)
        // 0 marks a missing list; otherwise 1, the size and then each item
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeekerResponsesInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SeekerResponsesInfo> {
        /**
         * A null list and an empty list stay distinct after a round trip: null writes only 0,
         * while an empty list writes 1 and then 0 and reads back as an empty list.
         */
        override fun createFromParcel(source: Parcel) = SeekerResponsesInfo(
            title = source.readString()!!,
            subtitle = source.readString()!!,
            badgeText = source.readString(),
            items = if (source.readInt() == 0) {
                null
            } else {
                mutableListOf<SeekerResponsesToVacancy>().also { list ->
                    repeat(source.readInt()) {
                        list.add(SeekerResponsesToVacancy.CREATOR.createFromParcel(source))
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<SeekerResponsesInfo?>(size)
    }
}
