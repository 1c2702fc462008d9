/*
 * Sealed set of selection variants that each hand-write their Parcelable form: writeToParcel
 * stores exactly one value, and the matching CREATOR reads the same value back with the same type,
 * so the two must change together. FileSource carries a string id, ScaleMedia a float, and the two
 * ReferencedMedia variants carry an ErrorMessage through Java serialization. Because the hierarchy
 * is sealed, a when over MediaSelection can cover every variant without an else branch.
 */
package app.media2

import android.os.Parcel
import android.os.Parcelable
import app.text.ErrorMessage

sealed class MediaSelection : Parcelable {

    class FileSource(val fileId: String) : MediaSelection() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            out.writeString(fileId)
        }

        companion object {

            @JvmField
            val CREATOR = object :
                Parcelable.Creator<FileSource> {

                override fun newArray(size: Int) = arrayOfNulls<FileSource?>(size)

                override fun createFromParcel(parcel: Parcel): FileSource {
                    // readString returns String?, so !! restores the non-null type, and a null in
                    // the parcel throws here.
                    return FileSource(
                        fileId = parcel.readString()!!
                    )
                }
            }
        }
    }

    /**
     * Common parent for variants that expose their ErrorMessage as reference; each subclass
     * overrides the getter to return its own field, which equals the constructor argument passed
     * up.
     */
    sealed class ReferencedMedia(open val reference: ErrorMessage) : MediaSelection()

    class PreviewMedia(val preview: ErrorMessage) : ReferencedMedia(preview) {
        override val reference: ErrorMessage
            get() = preview

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            // Requires ErrorMessage to be Serializable, because the reader casts the result of
            // readSerializable back to it.
            out.writeSerializable(preview)
        }

        companion object {

            @JvmField
            val CREATOR = object :
                Parcelable.Creator<PreviewMedia> {

                override fun newArray(size: Int) = arrayOfNulls<PreviewMedia?>(size)

                // The text travels as a Serializable; a missing value throws on the cast.
                override fun createFromParcel(parcel: Parcel): PreviewMedia {
                    return PreviewMedia(
                        preview = parcel.readSerializable() as ErrorMessage
                    )
                }
            }
        }
    }

    /**
     * Mirrors PreviewMedia field for field; only the property name and the CREATOR type differ.
     */
    class ThumbnailMedia(val thumbnail: ErrorMessage) : ReferencedMedia(thumbnail) {
        override val reference: ErrorMessage
            get() = thumbnail

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            out.writeSerializable(thumbnail)
        }

        companion object {

            @JvmField
            val CREATOR = object :
                Parcelable.Creator<ThumbnailMedia> {

                override fun newArray(size: Int) = arrayOfNulls<ThumbnailMedia?>(size)

                // The cast throws if the parcel holds a different Serializable at this position.
                override fun createFromParcel(parcel: Parcel): ThumbnailMedia {
                    return ThumbnailMedia(
                        thumbnail = parcel.readSerializable() as ErrorMessage
                    )
                }
            }
        }
    }

    @Suppress("unused")
    class ScaleMedia(val scale: Float) : MediaSelection() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            // The float round-trips exactly through writeFloat and readFloat.
            out.writeFloat(scale)
        }

        companion object {

            @JvmField
            val CREATOR = object :
                Parcelable.Creator<ScaleMedia> {

                override fun newArray(size: Int) = arrayOfNulls<ScaleMedia?>(size)

                override fun createFromParcel(parcel: Parcel): ScaleMedia {
                    return ScaleMedia(
                        scale = parcel.readFloat()
                    )
                }
            }
        }
    }
}
