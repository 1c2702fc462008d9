/*
 * Wraps an ordered list of gallery items so the list can cross an Android Parcel. The list is
 * flattened as a count followed by each item, and CREATOR rebuilds it by reading that many items
 * back in the same order.
 */
package com.fenrozo.android.remote.model.branding_gallery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BrandingGallery (
    val items: List<BrandingGalleryItem>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The size goes first so the reader knows how many items follow. For example, two items
        // are written as 2, then item one, then item two.
        writeInt(items.size)
        items.forEach { writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandingGallery> {
            override fun createFromParcel(parcel: Parcel): BrandingGallery {
                val size = parcel.readInt()
                val items = ArrayList<BrandingGalleryItem>(size)
                for (i in 0 until size) {
                    // Each item is loaded with this class's loader, which must be able to resolve
                    // whichever item subclass was written.
                    items.add(parcel.readParcelable<BrandingGalleryItem>(BrandingGallery::class.java.classLoader)!!)
                }
                return BrandingGallery(items)
            }

            override fun newArray(size: Int) = arrayOfNulls<BrandingGallery>(size)
        }
    }
}
