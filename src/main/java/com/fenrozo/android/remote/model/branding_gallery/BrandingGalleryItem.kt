/*
 * Models the two kinds of gallery entry: a still image as a Logo, and a video as a preview Logo
 * plus a Link action. Both sit under one sealed parent, so a gallery list can hold either kind.
 * Each subclass writes its own fields to a Parcel and has its own CREATOR that reads them back in
 * the same order. Because writeParcelable records the concrete class, a BrandingGallery reading
 * its items gets each one back as the right Image or Video.
 */
package com.fenrozo.android.remote.model.branding_gallery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.Logo
import app.deeplink2.Link

/**
 * An item of a [BrandingGallery]
 */

sealed class BrandingGalleryItem : Parcelable {

    /**
     * Gallery item for images
     */

    @Keep
    data class Image(
        val image: Logo
    ) : BrandingGalleryItem() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // The Logo is the only field, so the parcel holds exactly one nested parcelable.
            writeParcelable(image, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel) = Image(
                    parcel.readParcelable(Image::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Image>(size)
            }
        }
    }

    /**
     * Gallery item for videos
     */

    @Keep
    data class Video(
        val preview: Logo,
        val action: Link
    ) : BrandingGalleryItem() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeParcelable(preview, flags)
            writeParcelable(action, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Video> {
                // Preview is read first and action second, matching writeToParcel. Reversing
                // either side would try to fit the Link into the Logo slot.
                override fun createFromParcel(parcel: Parcel) = Video(
                    parcel.readParcelable(Video::class.java.classLoader)!!,
                    parcel.readParcelable(Video::class.java.classLoader)!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Video>(size)
            }
        }
    }
}
