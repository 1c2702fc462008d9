package app.images

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import java.net.URL
import java.util.concurrent.Executors

private val loader = Executors.newFixedThreadPool(2)
private val mainThread = Handler(Looper.getMainLooper())

/**
 * Shows [placeholder], then the image at [uri] with corners of [cornerRadiusDp] once it is loaded.
 * An image that fails to load leaves the placeholder; a view bound again meanwhile keeps only its
 * latest image.
 */
fun ImageView.load(uri: Uri, @DrawableRes placeholder: Int, cornerRadiusDp: Int) {
    setImageResource(placeholder)
    tag = uri
    val address = uri.toString()
    if (!address.startsWith("http")) return
    loader.execute {
        val bitmap = runCatching { URL(address).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            ?: return@execute
        mainThread.post {
            if (tag != uri) return@post
            setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
                cornerRadius = cornerRadiusDp * resources.displayMetrics.density
            })
        }
    }
}
