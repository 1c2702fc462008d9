/*
 * Wraps the server's upload limitations and holds the fixed list of accepted file extensions.
 */
package app.help.form

import ru.dalvenix.network.data.help.FileUploadingLimitations

class FileUploadLimits(
    val limitations: FileUploadingLimitations
){
    companion object{
        val allowedExtensions = arrayOf("jpg", "jpeg", "png", "gif", "pdf")
    }
}
