/*
 * Turns a content Uri into a FileMetadata by copying its bytes into the external cache directory.
 * The name comes from the provider or is generated from the MIME type, and resolveInDirectory
 * keeps it inside the cache directory before anything is written. Size comes from the provider's
 * SIZE column, while the extension and image bounds come from the cached copy, so the copy must
 * finish first. Missing names, types and sizes, and failed copies, surface as
 * FileNotFoundException.
 */
package app.media2

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object FileUtils {

    /**
     * Lowercase extensions for which readMetadata decodes image bounds; the file's extension is
     * lowercased before the check.
     */
    val IMAGE_EXTENSIONS = arrayOf("jpg", "jpeg", "png", "gif")

    private fun resolveInDirectory(baseDir: File?, name: String): File {
        // Only the last path segment of name is kept, so "a/../b.txt" becomes "b.txt"; a null
        // baseDir resolves it against the working directory.
        val file = File(baseDir, File(name).name)
        val base = (baseDir ?: File("")).canonicalFile
        // The canonical comparison rejects names that still land outside baseDir, such as "..",
        // whose canonical parent is above baseDir.
        if (file.canonicalFile.parentFile != base) {
            throw FileNotFoundException("Error in FileUtils - not found file with such contentUri")
        }
        return file
    }

    fun readMetadata(context: Context, contentUri: Uri): FileMetadata {
        var fileName = context.contentResolver.query(
            contentUri,
            null,
            null,
            null,
            null,
            null
        )
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (cursor.moveToFirst() && nameIndex >= 0) {
                    cursor.getString(nameIndex)
                } else null
            }

        // Fallback name: for example, type image/png gives "Attached_file_<millis>.png"; an
        // unknown type throws.
        if (fileName == null) {
            val extension = run {
                val type = context.contentResolver.getType(contentUri)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                    ?: throw FileNotFoundException("Error in FileUtils - not found file with such contentUri")
                extension
            }
            fileName = "Attached_file_${System.currentTimeMillis()}.$extension"
        }
        // Copy the content into the external cache so it can be read as a regular file.
        val somethingFile = resolveInDirectory(context.externalCacheDir, fileName)
        // createNewFile returns false for an existing file, and FileOutputStream then overwrites
        // it anyway.
        somethingFile.createNewFile()

        try {
            FileOutputStream(somethingFile).use { outputStream ->
                val inputStream = context.contentResolver.openInputStream(contentUri)
                if (inputStream != null) {
                    inputStream.copyTo(outputStream)
                }
                outputStream.flush()
                inputStream?.close()
            }
        } catch (e: Exception) {
            throw FileNotFoundException("Error in FileUtils - not found file with such contentUri")
        }


        val path = somethingFile.path
        val file = File(path)

        val contentName = file.name

        val fileSize = context.contentResolver.query(
            contentUri,
            null,
            null,
            null,
            null,
            null
        )
            ?.use { cursor ->
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (cursor.moveToFirst() && sizeIndex >= 0) {
                    cursor.getLong(sizeIndex)
                } else {
                    throw FileNotFoundException("Error in FileUtils - not found file with such contentUri")
                }
            } ?: throw FileNotFoundException("Error in FileUtils - not found file with such contentUri")

        // Takes the text after the last dot, so "a.tar.gz" gives "gz"; a name with no dot yields
        // the whole name.
        val fileExtension = contentName.split(".").last()

        val imageSize = if (file.extension.lowercase() in IMAGE_EXTENSIONS) {

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            // With inJustDecodeBounds, only outWidth and outHeight are filled and no bitmap is
            // allocated; an undecodable file leaves them at -1.
            BitmapFactory.decodeFile(file.path, options)

            val width = options.outWidth
            val height = options.outHeight

            ImageSize(width = width, height = height)
        } else {
            null
        }

        val filePath = file.path

        return FileMetadata(
            contentUri = contentUri,
            fileName = contentName,
            fileSizeInBytes = fileSize,
            filePath = filePath,
            extension = fileExtension,
            imageSize = imageSize

        )
    }
}
