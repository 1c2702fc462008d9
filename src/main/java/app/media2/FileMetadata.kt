/*
 * Parcelable value holding a content item's cached copy path, name, size, extension and optional
 * image dimensions.
 */
package app.media2

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileMetadata(
    val contentUri: Uri,
    val fileName: String,
    val fileSizeInBytes: Long,
    val filePath: String,
    val extension: String,
    val imageSize: ImageSize?
) : Parcelable
