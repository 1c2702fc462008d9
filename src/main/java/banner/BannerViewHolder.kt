/*
 * Fills a banner view from a BannerModel and wires its buttons to callbacks that report the banner
 * id. Only the fields the model actually has are applied to the view.
 */
package banner

import android.view.ViewGroup
import app.recycler.ItemViewHolder
import ru.dalvenix.R
import ru.dalvenix.common.view.DalvenixBanner

/**
 * Binds a BannerModel into an DalvenixBanner, which must be the root of the layout.
 */
internal class BannerViewHolder(
    parent: ViewGroup,
    private val onActionButtonClick: (String, BannerButton) -> Unit,
    private val onCloseButtonClick: (String) -> Unit
) : ItemViewHolder<BannerModel>(R.layout.external_list_item_banner, parent) {

    public override fun onBind() {
        val banner = itemView as DalvenixBanner

        val model = item

        banner.setTitle(model.title)
        banner.setBody(model.body)
        // buttons must be non-null here. Only the first button is shown, and an empty list leaves
        // the action button untouched.
        model.buttons!!.firstOrNull()?.let { button ->
            banner.setTextButton(button.buttonText)
            banner.setActionButtonListener {
                onActionButtonClick(item.bannerId, button)
            }
        }
        if (model.hasCloseButton) {
            banner.setCloseButtonClickListener {
                onCloseButtonClick(item.bannerId)
            }
        } else {
            // Clearing the listener keeps a reused view from firing the close callback of an
            // earlier banner that had one.
            banner.setCloseButtonClickListener(null)
        }
        model.imageRes?.let {
            banner.setImage(it)
        }
        model.backgroundRes?.let {
            banner.setBackground(it)
        }
    }
}
