/*
 * Binds an image item to a recycler row whose root view is an ImageView, setting its drawable and
 * choosing how it scales from the item's type.
 */
package ru.dalvenix.items.imageItem

import android.view.ViewGroup
import android.widget.ImageView
import app.recycler.ItemViewHolder
import ru.dalvenix.R

class ImageItemViewHolder(parent: ViewGroup) :
    ItemViewHolder<ImageItem>(R.layout.item_image, parent) {

    private val imageView = itemView as ImageView

    override fun onBind() {
        with(imageView) {
            setImageResource(item.imageRes)
            when(item.type){
                // SCALE_WIDTH stretches the drawable to fill the view and lets the view resize its
                // bounds to the drawable's proportions.
                ImageType.SCALE_WIDTH -> {
                    scaleType = ImageView.ScaleType.FIT_XY
                    adjustViewBounds = true
                }
                ImageType.FIXED_SIZE -> {
                    scaleType = ImageView.ScaleType.FIT_START
                }
            }
        }
    }
}
