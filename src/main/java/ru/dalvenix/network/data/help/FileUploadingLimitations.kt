/*
 * Gson model of attachment limits that can also be passed through Android Parcels, so the write
 * and read sides must keep the same field order.
 */
package ru.dalvenix.network.data.help

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FileUploadingLimitations(
    @SerializedName("file_size_kb")
    val fileSizeKb: Int,
    @SerializedName("file_count")
    val fileCount: Int,
    @SerializedName("image_size")
    val imageSize: ImageSize,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fileSizeKb)
        parcel.writeInt(fileCount)
        // ImageSize writes its two ints straight into this parcel, so createFromParcel reads them
        // right after the two counts.
        imageSize.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<FileUploadingLimitations> {
        override fun createFromParcel(parcel: Parcel): FileUploadingLimitations =
            FileUploadingLimitations(
                parcel.readInt(),
                parcel.readInt(),
                ImageSize.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<FileUploadingLimitations?> = arrayOfNulls(size)
    }
}
