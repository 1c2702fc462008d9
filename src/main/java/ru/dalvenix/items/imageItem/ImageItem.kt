package ru.dalvenix.items.imageItem

import androidx.annotation.DrawableRes
import app.list.Insets
import app.list.ListItem

/** A picture in a list, as wide as the list ([ImageType.SCALE_WIDTH]) or at its own size. */
data class ImageItem(
    @DrawableRes val imageRes: Int,
    val type: ImageType = ImageType.FIXED_SIZE,
    override val margins: Insets? = null
) : ListItem {
    override val id: String
        get() = imageRes.toString()
}

enum class ImageType {
    SCALE_WIDTH,
    FIXED_SIZE
}
