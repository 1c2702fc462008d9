/*
 * Models a multiselect step: answers shown directly on screen plus an optional DialogAnswers block
 * with its own titles, search placeholder, button title and answer list. At both levels a list is
 * parceled as its size followed by each OnboardingFullScreenAnswer's own fields, and the dialog
 * block sits behind a 0 or 1 presence flag. Each ParcelCreator rebuilds a list by reading the size
 * and then calling OnboardingFullScreenAnswer.CREATOR that many times, so the reads must stay in
 * the same order as the writes.
 */
package com.fenrozo.android.remote.model.onboarding.full_screen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class OnboardingFullScreenMultiselectAnswers(
    val valuesOnScreen: List<OnboardingFullScreenAnswer>,
    val valuesInDialog: DialogAnswers?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // lists are written as their size followed by each item
        out.writeInt(valuesOnScreen.size)
        valuesOnScreen.forEach { it.writeToParcel(out, flags) }
        if (valuesInDialog == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            valuesInDialog.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingFullScreenMultiselectAnswers> = ParcelCreator()
    }

    /**
     * Dialog content whose four strings are written before its answer list; its creator reads them
     * back in the same sequence.
     */
    class DialogAnswers(
        val otherButtonTitle: String,
        val title: String,
        val searchPlaceholder: String,
        val buttonTitle: String,
        val answers: List<OnboardingFullScreenAnswer>
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(otherButtonTitle)
            out.writeString(title)
            out.writeString(searchPlaceholder)
            out.writeString(buttonTitle)
            // An empty answers list writes only a size of 0 and reads back as an empty mutable
            // list.
            out.writeInt(answers.size)
            answers.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogAnswers> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<DialogAnswers> {
            override fun createFromParcel(source: Parcel) = DialogAnswers(
                otherButtonTitle = source.readString()!!,
                title = source.readString()!!,
                searchPlaceholder = source.readString()!!,
                buttonTitle = source.readString()!!,
                answers = mutableListOf<OnboardingFullScreenAnswer>().also { list ->
                    repeat(source.readInt()) {
                        list.add(OnboardingFullScreenAnswer.CREATOR.createFromParcel(source))
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<DialogAnswers?>(size)
        }
    }

    class ParcelCreator : Parcelable.Creator<OnboardingFullScreenMultiselectAnswers> {
        /**
         * For example, two on-screen answers and no dialog are written as 2, the two id and text
         * pairs, then 0, which read back as a two-item list and a null valuesInDialog.
         */
        override fun createFromParcel(source: Parcel) = OnboardingFullScreenMultiselectAnswers(
            valuesOnScreen = mutableListOf<OnboardingFullScreenAnswer>().also { list ->
                repeat(source.readInt()) {
                    list.add(OnboardingFullScreenAnswer.CREATOR.createFromParcel(source))
                }
            },
            valuesInDialog = if (source.readInt() == 0) null else DialogAnswers.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<OnboardingFullScreenMultiselectAnswers?>(size)
    }
}
