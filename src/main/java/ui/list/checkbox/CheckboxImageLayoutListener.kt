package ui.list.checkbox

import android.view.View
import app.model.DesignImage
import com.fenrozo.android.lib.design.list_item.ListItemCheckbox
import image.ImageStyleApplier

/**
 * On layout change of [view] applies image style for [checkbox] and then aligns its content
 */
class CheckboxImageLayoutListener(
    private val view: View,
    private val checkbox: ListItemCheckbox,
    private val imageAspectRatio: DesignImage?,
) : View.OnLayoutChangeListener {

    /**
     * One-shot. Styles the image first, then defers alignment to contentView's next layout pass.
     */
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        with(checkbox) {
            ImageStyleApplier.applyImageContainerStyle(imageContainer, imageAspectRatio, false)
            // change alignment as soon as ListItem layout change is finished
            contentView.addOnLayoutChangeListener(
                CheckboxAlignmentLayoutListener(
                    view = contentView,
                    checkbox = checkbox,
                )
            )
        }
        // Removed after the first call, so the style and the alignment listener are applied once.
        view.removeOnLayoutChangeListener(this)
    }
}
