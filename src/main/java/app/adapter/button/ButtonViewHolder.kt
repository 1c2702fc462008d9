/*
 * Renders a ButtonItem onto a recycled Button view, resetting text, click listener, loading and
 * enabled state, width, left icon and appearance style on each bind.
 */
package app.adapter.button

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import app.recycler.ItemViewHolder
import com.fenrozo.android.lib.design.button.Button
import ui.button.Appearance
import ui.button.ButtonItem
import ui.button.ButtonStyle2
import ru.dalvenix.R

internal class ButtonViewHolder(
    parent: ViewGroup,
    val onButtonClick: (ButtonStyle2) -> Unit,
    @LayoutRes
    layoutId: Int
) : ItemViewHolder<ButtonItem>(layoutId, parent) {
    override fun onBind() {
        val button = with(itemView) {
            this as Button
        }

        val context = button.context

        // The title is a format string resource filled with the button type's extras as varargs.
        button.text = context.getString(item.buttonType.titleResId, *item.buttonType.extras)
        button.setOnClickListener(null)
        button.setOnClickListener(ClickHandler(this))
        button.setLoading(item.loading)
        button.isEnabled = item.enabled
        // Width follows buttonType.isEnabled: true gives WRAP_CONTENT and false gives
        // MATCH_PARENT. The current height is kept, but the new FrameLayout params carry no
        // earlier margins or gravity.
        button.layoutParams = if (item.buttonType.isEnabled) {
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                button.layoutParams.height
            )
        } else {
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                button.layoutParams.height
            )
        }
        // extraValue is used as a drawable resource id; when it is null the left drawable is left
        // as it is.
        item.buttonType.extraValue?.let {
            button.setLeftDrawable(
                ResourcesCompat.getDrawable(button.context.resources, it, null)
            )
        }
        // The when has no else branch, so a new Appearance case will not compile until it is
        // mapped here.
        val appearanceAttr = when (item.buttonType.appearance) {
            is Appearance.Primary -> R.attr.buttonPrimary
            is Appearance.Secondary -> R.attr.buttonSecondary
            Appearance.Tertiary -> R.attr.buttonTertiary
            is Appearance.Link -> R.attr.buttonLink
            Appearance.Ghost -> R.attr.buttonGhost
            is Appearance.Outline -> R.attr.buttonGhost
        }
        button.setAppearanceFromAttr(appearanceAttr)
    }
}
