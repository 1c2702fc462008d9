/*
 * Describes an action button through two optional ActionButtonContent values, one for the selected
 * state and one default, each holding only a title. The outer writeToParcel writes a presence flag
 * for each value and, when the value is present, lets the nested content write its own title. The
 * outer ParcelCreator reads the flags in the same order and calls the nested CREATOR only for
 * values that are present.
 */
package com.fenrozo.android.remote.model.onboarding.full_screen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class OnboardingFullScreenActionButton(
    val whenSelected: ActionButtonContent?,
    val default: ActionButtonContent?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // each optional value is preceded by 0 (absent) or 1 (present)
        if (whenSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            whenSelected.writeToParcel(out, flags)
        }
        if (default == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            default.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingFullScreenActionButton> = ParcelCreator()
    }

    /**
     * Title-only content whose parcel form is just the title string, and that string must read
     * back non-null.
     */
    class ActionButtonContent(val title: String) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActionButtonContent> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<ActionButtonContent> {
            override fun createFromParcel(source: Parcel) = ActionButtonContent(
                title = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ActionButtonContent?>(size)
        }
    }

    class ParcelCreator : Parcelable.Creator<OnboardingFullScreenActionButton> {
        /**
         * whenSelected must be read first because both flags are plain ints, so swapping the reads
         * would pair each flag with the wrong value; for example, a missing whenSelected and a
         * present default are written as 0, 1, title.
         */
        override fun createFromParcel(source: Parcel) = OnboardingFullScreenActionButton(
            whenSelected = if (source.readInt() == 0) null else ActionButtonContent.CREATOR.createFromParcel(source),
            default = if (source.readInt() != 0) ActionButtonContent.CREATOR.createFromParcel(source) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<OnboardingFullScreenActionButton?>(size)
    }
}
