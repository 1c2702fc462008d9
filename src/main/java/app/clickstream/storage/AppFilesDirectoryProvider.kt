/*
 * Supplies a per-process folder under the app files directory, resolved on the first directory()
 * call and then cached.
 */
package app.clickstream.storage

import android.app.Application

internal class AppFilesDirectoryProvider(val application: Application): DirectoryProvider {
    val filesDir = application.filesDir
    private val lazyDirectory = lazy { processDirectory() }
    override fun directory() = lazyDirectory.value
}
