package image

import android.graphics.Outline
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ui.base.DensityUtils

/**
 * Shows a local image (a content or file Uri) in an ImageView with rounded corners; the
 * placeholder stays when the model is not an image that can be read.
 */
object ImageLoader {

    fun load(imageView: ImageView, model: Any?, @DrawableRes placeHolder: Int, radius: Int) {
        imageView.setImageResource(placeHolder)
        val corner = DensityUtils.dp(radius).toFloat()
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, corner)
            }
        }
        imageView.clipToOutline = true
        val uri = model as? Uri ?: return
        runCatching { imageView.context.contentResolver.openInputStream(uri)?.use { android.graphics.drawable.Drawable.createFromStream(it, null) } }
            .getOrNull()
            ?.let { imageView.setImageDrawable(it) }
    }
}
