/*
 * Pairs an id with display text as a Parcelable written as two strings, id before text, which is
 * the order ParcelCreator reads them back; OnboardingFullScreenMultiselectAnswers parcels lists of
 * this type item by item through these methods.
 */
package com.fenrozo.android.remote.model.onboarding.full_screen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class OnboardingFullScreenAnswer(
    val id: String,
    val text: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingFullScreenAnswer> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OnboardingFullScreenAnswer> {
        /**
         * Either string read back as null throws at its !!.
         */
        override fun createFromParcel(source: Parcel) = OnboardingFullScreenAnswer(
            id = source.readString()!!,
            text = source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<OnboardingFullScreenAnswer?>(size)
    }
}
