package app.files

import java.io.File

/** The file's length on disk, 0 when it does not exist. */
fun File.sizeInBytes(): Long = length()
