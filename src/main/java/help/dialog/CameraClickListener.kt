package help.dialog

import android.view.View

/** The attach sheet's camera button: takes a photo to attach. */
class CameraClickListener(private val sheet: AttachFileSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.takePhoto()
    }
}
