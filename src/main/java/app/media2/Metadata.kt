package app.media2

import android.content.Context
import android.net.Uri

/** Copies the picked content into the cache and describes it (see FileUtils.readMetadata). */
fun Context.readMetadata(contentUri: Uri): FileMetadata = FileUtils.readMetadata(this, contentUri)
