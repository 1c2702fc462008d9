/*
 * Abstracts the single directory where file-backed event storage keeps its files.
 */
package app.clickstream.storage

import java.io.File

interface DirectoryProvider {
    fun directory(): File
}
