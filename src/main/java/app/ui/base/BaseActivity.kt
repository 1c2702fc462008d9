/*
 * Fixes the creation order for activities: subclass setup runs before the platform onCreate, then
 * the subclass layout becomes the content view. With edge-to-edge enabled, the content view gets
 * an insets listener, and EdgeToEdge.applyInsets runs on it either way. On pause, the soft
 * keyboard of the focused view is hidden before the platform onPause runs.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import insets.EdgeToEdge
import insets.InsetsListener
import insets.PaddingInsetsCallback

abstract class BaseActivity : CoreActivity() {

    abstract fun getLayoutId(): Int

    abstract fun setupBeforeCreate()

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that subclass setup is in place before the activity is
        // created.
        setupBeforeCreate()
        super.onCreate(savedInstanceState)
        this.setContentView(getLayoutId())

        // The content view's paddings are read here, after setContentView, and become the base for
        // the insets.
        val contentView: View = findViewById(android.R.id.content)
        if (EdgeToEdge.enabled) {
            // Keeps the initial paddings and adds the window insets on top of them
            ViewCompat.setOnApplyWindowInsetsListener(
                contentView,
                PaddingInsetsCallback(
                    contentView,
                    InsetsListener(contentView::updatePadding),
                    contentView.paddingLeft,
                    contentView.paddingTop,
                    contentView.paddingRight,
                    contentView.paddingBottom
                )
            )
        }

        EdgeToEdge.applyInsets(
            findViewById(android.R.id.content)
        )
    }

    public override fun onPause() {
        getSystemService(Context.INPUT_METHOD_SERVICE) is InputMethodManager
        // With no focused view there is no window token to hide the keyboard from, so only
        // super.onPause runs.
        val view = currentFocus ?: return super.onPause()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        super.onPause()
    }
}
