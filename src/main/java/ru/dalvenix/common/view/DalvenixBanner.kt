/*
 * A card banner that inflates its own layout and offers setters for its title, body, image,
 * background, action button and close button. Child views are looked up lazily, and the layout is
 * inflated in init during construction, so every setter finds its view. The close button's
 * listener also decides whether the button is visible.
 */
package ru.dalvenix.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.fenrozo.android.lib.design.button.Button
import ru.dalvenix.common.R

class DalvenixBanner(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {
    /**
     * Each lazy lookup runs on first access, and it resolves because init has already inflated
     * R.layout.dalvenix_banner into this view.
     */
    private val title: TextView by lazy { findViewById<TextView>(R.id.dalvenix_banner_title) }
    private val body: TextView by lazy { findViewById<TextView>(R.id.dalvenix_banner_body) }
    private val image: ImageView by lazy { findViewById<ImageView>(R.id.dalvenix_banner_image) }
    private val container: View by lazy { findViewById<View>(R.id.container) }
    private val actionButton: Button by lazy { findViewById<Button>(R.id.dalvenix_banner_action_button) }
    private val closeButton: ImageView by lazy { findViewById<ImageView>(R.id.dalvenix_banner_close_button) }

    init {
        inflate(context, R.layout.dalvenix_banner, this)
    }

    /**
     * The drawable is set on the inner container, not on the card itself, so the card's own
     * background stays as it was.
     */
    fun setBackground(@DrawableRes resId: Int) {
        val d: Drawable? = context.getDrawable(resId)
        container.background = d
    }

    fun setImage(@DrawableRes resId: Int) {
        image.setImageResource(resId)
    }

    fun setTitle(textData: String?) {
        title.text = textData
    }

    fun setBody(textData: String?) {
        body.text = textData
    }

    fun setTextButton(textData: String) {
        actionButton.text = textData
    }

    fun setActionButtonListener(listener: (() -> Unit)) {
        actionButton.setOnClickListener { listener.invoke() }
    }

    /**
     * Null hides the close button and drops its listener, and a non-null listener shows it again,
     * so its visibility always follows whether a listener is set.
     */
    fun setCloseButtonClickListener(listener: (() -> Unit)?) {
        if (listener == null) {
            closeButton.visibility = View.GONE
            closeButton.setOnClickListener(null)
        } else {
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener { listener.invoke() }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
