/*
 * Builds the body of a modal dialog from one inflated layout, then fills it in through the
 * ModalDialog.ModalView calls. Each setter writes one child view and shows it; setTitle and
 * setSubtitle hide theirs again when given null or empty text. Buttons stack in one container, and
 * a button given no action of its own falls back to whatever dismiss action is current when it is
 * clicked.
 */
package modal

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.fenrozo.android.lib.design.button.Button
import ru.dalvenix.R

/**
 * Modal content: close button, image, title, subtitle, a custom view and a column of buttons. A
 * button without an action, and the close button by default, run the dismiss action.
 */
open class DefaultModalView(context: Context) : FrameLayout(context), ModalDialog.ModalView {

    /**
     * Starts as EmptyAction. It is read when a button is clicked, not when the button is added, so
     * a later setDismissAction still reaches buttons added before it.
     */
    private var dismissAction: () -> Unit = EmptyAction

    /**
     * This runs during construction and calls the open contentPaddingRes, before any subclass
     * properties are set. An override must therefore return a fixed resource, as CompactModalView
     * does, and not read its own fields.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.modal_view, this, true)
        val padding = resources.getDimensionPixelSize(contentPaddingRes())
        // The same padding is applied to all four sides of modal_content.
        findViewById<View>(R.id.modal_content).setPadding(padding, padding, padding, padding)
    }

    /**
     * Subclasses override this to change only the content padding.
     */
    protected open fun contentPaddingRes(): Int = R.dimen.modal_padding

    /**
     * Each of these getters looks its view up again on every access; none is cached.
     */
    private val titleView: TextView get() = findViewById(R.id.modal_title)
    private val subtitleView: TextView get() = findViewById(R.id.modal_subtitle)
    private val imageView: ImageView get() = findViewById(R.id.modal_image)
    private val customContainer: FrameLayout get() = findViewById(R.id.modal_custom_view)
    private val buttonsContainer: LinearLayout get() = findViewById(R.id.modal_buttons)
    private val closeButton: View get() = findViewById(R.id.modal_close)

    fun setDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    override fun setButtonsOrientation(orientation: Int) {
        buttonsContainer.orientation = orientation
    }

    /**
     * getText keeps any styling spans of the resource, while setTitle uses getString and gets
     * plain text.
     */
    override fun setSubtitle(@StringRes text: Int) = setSubtitle(context.getText(text))

    override fun setSubtitle(text: CharSequence?) {
        subtitleView.text = text
        // Null or empty text sets GONE, so the subtitle takes no space.
        subtitleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setTitle(@StringRes text: Int) = setTitle(context.getString(text))

    override fun setTitle(text: String?) {
        titleView.text = text
        titleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Primary and secondary buttons differ only in background drawable and text colour.
     */
    override fun addButton(@StringRes text: Int, action: (() -> Unit)?) =
        addButton(text, action, R.drawable.kit_button_primary, R.color.kit_white)

    override fun addSecondaryButton(@StringRes text: Int, action: (() -> Unit)?) =
        addButton(text, action, R.drawable.kit_button_secondary, R.color.kit_accent)

    private fun addButton(@StringRes text: Int, action: (() -> Unit)?, background: Int, textColor: Int) {
        val button = Button(context).apply {
            setText(text)
            isAllCaps = false
            setBackgroundResource(background)
            setTextColor(context.getColor(textColor))
            // The fallback is chosen at click time. For example, a button added with a null action
            // runs the dismiss action set afterwards.
            setOnClickListener { (action ?: dismissAction).invoke() }
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.list_button_height)
        )
        // Only buttons after the first get spacing above them. With two buttons, the second gets a
        // top margin of modal_button_spacing and the first gets none.
        if (buttonsContainer.childCount > 0) params.topMargin = resources.getDimensionPixelSize(R.dimen.modal_button_spacing)
        buttonsContainer.addView(button, params)
        // The container becomes visible once it holds at least one button.
        buttonsContainer.visibility = View.VISIBLE
    }

    override fun setImage(res: Int) {
        imageView.setImageResource(res)
        imageView.visibility = View.VISIBLE
    }

    override fun setCustomView(view: View) {
        // Any earlier custom view is removed, so only one is held at a time.
        customContainer.removeAllViews()
        customContainer.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        customContainer.visibility = View.VISIBLE
    }

    override fun setOnCloseClicked(action: (() -> Unit)?) {
        // A null action hides the close button. action?.let then gives null, which also clears any
        // earlier listener.
        closeButton.visibility = if (action == null) View.GONE else View.VISIBLE
        closeButton.setOnClickListener(action?.let { { _: View -> it() } })
    }
}
