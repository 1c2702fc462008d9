/*
 * Builds a bottom sheet from the attach layout and turns its three actions into activity requests
 * started from the help fragment. takePhoto first records the target file and its content Uri on
 * the fragment, so the fragment can read the photo when the result comes back. The two pickers
 * instead ask for openable content and allow several items at once. Every action closes the sheet
 * before it starts the other app.
 */
package help.dialog

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import app.bottomsheet2.BottomSheetDialog
import help.HelpFragment
import java.io.File
import ru.dalvenix.R

/**
 * The sheet the help form attaches files from: a photo from the camera (request 20, written to a
 * cache file shared through the app's FileProvider), images from the gallery or documents (both
 * request 10). The picks come back to [fragment]'s onActivityResult.
 */
class AttachFileSheet(context: Context, private val fragment: HelpFragment) {

    val sheet = BottomSheetDialog(context).apply {
        setContentViewLayout(R.layout.dialog_attach_file)
        setTitle(R.string.help_attach_files_action)
    }

    val cameraButton: View? = sheet.findViewById(R.id.attach_camera_button)

    val galleryButton: View? = sheet.findViewById(R.id.attach_gallery_button)

    val filesButton: View? = sheet.findViewById(R.id.attach_files_button)

    fun takePhoto() {
        val context = fragment.requireContext()
        // mkdirs runs for each photo and does nothing when the folder already exists, so the new
        // file can always be placed inside it.
        val dir = File(context.cacheDir, PHOTO_DIR).apply { mkdirs() }
        val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
        // Kept on the fragment because the camera writes to this Uri, and the photo is read there
        // once the result arrives.
        fragment.photoFile = file
        fragment.photoUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(intent, REQUEST_PHOTO)
    }

    fun pickImages() {
        start(pickIntent("image/*", arrayOf("image/*")), REQUEST_FILES)
    }

    fun pickFiles() {
        start(pickIntent("*/*", arrayOf("image/*", "application/pdf")), REQUEST_FILES)
    }

    private fun pickIntent(type: String, mimeTypes: Array<String>) = Intent(Intent.ACTION_GET_CONTENT)
        .setType(type)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

    @Suppress("DEPRECATION")
    private fun start(intent: Intent, requestCode: Int) {
        sheet.dismiss()
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val FILE_PROVIDER_AUTHORITY = "ru.dalvenix.navigation.fileprovider"
        const val REQUEST_FILES = 10
        const val REQUEST_PHOTO = 20
        private const val PHOTO_DIR = "help_photos"
    }
}
