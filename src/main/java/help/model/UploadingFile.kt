/*
 * Pairs a file's metadata with its media selection status and writes both to a Parcel in the order
 * the Parcel constructor reads them, metadata first.
 */
package help.model

import android.os.Parcel
import android.os.Parcelable
import app.media2.FileMetadata
import app.media2.MediaSelection

data class UploadingFile(val fileMetadata: FileMetadata,
                         val loadingStatus: MediaSelection) : Parcelable {

    /**
     * Both reads are forced non-null, so a parcel with a null for either field throws on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(UploadingFile::class.java.classLoader)!!,
        parcel.readParcelable(UploadingFile::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fileMetadata, flags)
        parcel.writeParcelable(loadingStatus, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadingFile> {
        override fun createFromParcel(parcel: Parcel): UploadingFile {
            return UploadingFile(parcel)
        }

        override fun newArray(size: Int): Array<UploadingFile?> {
            return arrayOfNulls(size)
        }
    }
}
