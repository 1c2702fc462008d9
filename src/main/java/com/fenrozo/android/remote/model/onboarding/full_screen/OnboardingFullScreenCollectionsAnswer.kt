/*
 * An answer with an id, a title, a font color and an image, parceled as two strings followed by
 * the FontColor and Image objects through writeParcelable. writeParcelable records each object's
 * class name, so ParcelCreator uses readParcelable with this class's class loader to find the
 * FontColor and Image creators.
 */
package com.fenrozo.android.remote.model.onboarding.full_screen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import appearance.FontColor
import appearance.Image

@Keep
class OnboardingFullScreenCollectionsAnswer(
    val id: String,
    val title: String,
    val fontColor: FontColor,
    val image: Image
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeParcelable(fontColor, flags)
        out.writeParcelable(image, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingFullScreenCollectionsAnswer> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OnboardingFullScreenCollectionsAnswer> {
        /**
         * readParcelable returns null when a null was written, and the !! turns that into an
         * exception, so both objects must be present in the parcel.
         */
        override fun createFromParcel(source: Parcel) = OnboardingFullScreenCollectionsAnswer(
            id = source.readString()!!,
            title = source.readString()!!,
            fontColor = source.readParcelable<FontColor>(OnboardingFullScreenCollectionsAnswer::class.java.classLoader)!!,
            image = source.readParcelable<Image>(OnboardingFullScreenCollectionsAnswer::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<OnboardingFullScreenCollectionsAnswer?>(size)
    }
}
