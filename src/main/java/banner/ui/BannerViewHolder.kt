/*
 * View holder for banner rows whose onBind hook sets nothing.
 */
package banner.ui

import android.view.ViewGroup
import app.recycler.ItemViewHolder

class BannerViewHolder(layoutId: Int, parent: ViewGroup) : ItemViewHolder<BannerItem>(layoutId, parent) {

    override fun onBind() {
    }
}
